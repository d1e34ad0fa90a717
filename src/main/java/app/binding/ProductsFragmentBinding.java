/*
 * Holds the views of the fragment_products layout: productSearchLayout, productSearchResultLayout,
 * productsRecycler, searchInput, titledLayout, inputHintLayout, productIdInput, searchButton,
 * emptyText, backButton, openSearchButton and clearButton, and its vm variable. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class ProductsFragmentBinding extends ViewDataBinding {
    public final View productSearchLayout;
    public final View productSearchResultLayout;
    public final RecyclerView productsRecycler;
    public final TextView searchInput;
    public final View titledLayout;
    public final View inputHintLayout;
    public final View productIdInput;
    public final View emptyText;
    public final View backButton;
    public final View openSearchButton;
    public final View clearButton;
    public final View searchButton;

    /**
     * Parameter order differs from field order: searchButton comes right after productIdInput and
     * before emptyText, so a subclass must pass its views in this sequence.
     */
    protected ProductsFragmentBinding(Object bindingComponent, View root, int localFieldCount, View productSearchLayout, View productSearchResultLayout, RecyclerView productsRecycler, TextView searchInput, View titledLayout, View inputHintLayout, View productIdInput, View searchButton, View emptyText, View backButton, View openSearchButton, View clearButton) {
        // localFieldCount is passed through from the subclass and tells ViewDataBinding how many
        // observables it may track.
        super(bindingComponent, root, localFieldCount);
        this.productSearchLayout = productSearchLayout;
        this.productSearchResultLayout = productSearchResultLayout;
        this.productsRecycler = productsRecycler;
        this.searchInput = searchInput;
        this.titledLayout = titledLayout;
        this.inputHintLayout = inputHintLayout;
        this.productIdInput = productIdInput;
        this.emptyText = emptyText;
        this.backButton = backButton;
        this.openSearchButton = openSearchButton;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
    }

    /**
     * Typed as Object, so any value can be stored; nothing in this class reads it.
     */
    protected Object mVm;

    /**
     * Only stores the value here: it sets no dirty flag and requests no rebind.
     */
    public void setVm(Object vm) {
        this.mVm = vm;
    }

    public static ProductsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_products and returns the binding registered for it;
        // with attachToRoot false the view is not added to root, which then supplies only layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products, root, attachToRoot);
    }
}
