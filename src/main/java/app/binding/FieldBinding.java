/*
 * Holds the views of the fragment_impersination layout: arrowIcon, emptyView, searchByLabel,
 * searchButton, searchBySpinner, resultsTitle, popupAnchor, searchInput and list. The viewModel
 * variable is set through the abstract setter. FragmentImpersonationBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import feature.employee.EmployeeSearchViewModel;

/**
 * Abstract holder for the employee search screen's views and its view model. It has no inflate
 * helper, so instances come from subclasses or DataBindingUtil.
 */
public abstract class FieldBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final TextView emptyView;
    public final TextView searchByLabel;
    public final Button searchButton;
    public final Spinner searchBySpinner;
    public final TextView resultsTitle;
    public final LinearLayout popupAnchor;
    public final EditText searchInput;
    /**
     * list is a LinearLayout, so results are added as child views rather than through an adapter.
     */
    public final LinearLayout list;

    /**
     * Null until a subclass's setViewModel stores a value; this class never reads it.
     */
    protected EmployeeSearchViewModel viewModel;

    protected FieldBinding(Object bindingComponent, View root, ImageView arrowIcon, TextView emptyView, TextView searchByLabel, Button searchButton, Spinner searchBySpinner, TextView resultsTitle, LinearLayout popupAnchor, EditText searchInput, LinearLayout list) {
        // Passes 3 as localFieldCount, so ViewDataBinding reserves three observed-field slots. The
        // local field ids a subclass uses in onFieldChange must stay below 3.
        super(bindingComponent, root, 3);
        this.arrowIcon = arrowIcon;
        this.emptyView = emptyView;
        this.searchByLabel = searchByLabel;
        this.searchButton = searchButton;
        this.searchBySpinner = searchBySpinner;
        this.resultsTitle = resultsTitle;
        this.popupAnchor = popupAnchor;
        this.searchInput = searchInput;
        this.list = list;
    }

    /**
     * Each subclass implements this and decides when to store the value in viewModel.
     */
    public abstract void setViewModel(EmployeeSearchViewModel viewModel);
}
