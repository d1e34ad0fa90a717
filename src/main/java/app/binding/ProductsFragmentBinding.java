/*
 * Holds the views of the fragment_products layout: productSearchLayout, productSearchResultLayout,
 * productsRecycler, searchInput, titledLayout, inputHintLayout, productIdInput and searchButton.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductsFragmentBinding extends ViewDataBinding {
    public final View productSearchLayout;
    public final View productSearchResultLayout;
    public final RecyclerView productsRecycler;
    public final TextView searchInput;
    public final View titledLayout;
    public final View inputHintLayout;
    public final View productIdInput;
    public final View searchButton;

    protected ProductsFragmentBinding(Object bindingComponent, View root, int localFieldCount, View productSearchLayout, View productSearchResultLayout, RecyclerView productsRecycler, TextView searchInput, View titledLayout, View inputHintLayout, View productIdInput, View searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.productSearchLayout = productSearchLayout;
        this.productSearchResultLayout = productSearchResultLayout;
        this.productsRecycler = productsRecycler;
        this.searchInput = searchInput;
        this.titledLayout = titledLayout;
        this.inputHintLayout = inputHintLayout;
        this.productIdInput = productIdInput;
        this.searchButton = searchButton;
    }
}
