/*
 * Holds the views of the view_find_care_main_tile layout: addressText, categoriesList, cost,
 * directionsWrapper, distance, getDirections, locationsWrapper, name, phoneNumbersCaption,
 * phonesList, phonesWrapper, rating, seeMoreCategories and seeOtherLocations.
 * QuanoTixMainTileBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.SmallRatingBar;

/**
 * The fields are public and final, assigned once in the constructor, so views are read directly
 * rather than through getters.
 */
public abstract class ProviderDetailBase extends ViewDataBinding {
    public final TextView addressText;
    public final RecyclerView categoriesList;
    public final TextView cost;
    public final LinearLayout directionsWrapper;
    public final TextView distance;
    public final TextView getDirections;
    public final LinearLayout locationsWrapper;
    public final TextView name;
    public final TextView phoneNumbersCaption;
    public final RecyclerView phonesList;
    public final LinearLayout phonesWrapper;
    /**
     * A SmallRatingBar rather than a stock widget, so the subclass must supply that type.
     */
    public final SmallRatingBar rating;
    public final TextView seeMoreCategories;
    public final TextView seeOtherLocations;

    /**
     * Arguments are in alphabetical order, matching the fields; swapping two views of the same
     * type would still compile but bind the wrong view.
     */
    protected ProviderDetailBase(Object bindingComponent, View root, TextView addressText, RecyclerView categoriesList, TextView cost, LinearLayout directionsWrapper, TextView distance, TextView getDirections, LinearLayout locationsWrapper, TextView name, TextView phoneNumbersCaption, RecyclerView phonesList, LinearLayout phonesWrapper, SmallRatingBar rating, TextView seeMoreCategories, TextView seeOtherLocations) {
        // The observable field count is fixed at 0 for every subclass.
        super(bindingComponent, root, 0);
        this.addressText = addressText;
        this.categoriesList = categoriesList;
        this.cost = cost;
        this.directionsWrapper = directionsWrapper;
        this.distance = distance;
        this.getDirections = getDirections;
        this.locationsWrapper = locationsWrapper;
        this.name = name;
        this.phoneNumbersCaption = phoneNumbersCaption;
        this.phonesList = phonesList;
        this.phonesWrapper = phonesWrapper;
        this.rating = rating;
        this.seeMoreCategories = seeMoreCategories;
        this.seeOtherLocations = seeOtherLocations;
    }
}
