/*
 * Holds the views of the fragment_products_scan_bar_code layout: findStoreButton, previewView,
 * productsRecyclerView and titleLayout. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * The fields are final and assigned once, in the constructor.
 */
public abstract class ProductsScanBarCodeBinding extends ViewDataBinding {
    public final View findStoreButton;
    public final View previewView;
    public final RecyclerView productsRecyclerView;
    public final View previewViewLayout;
    public final View productsResultContainer;
    public final View productResultEmpty;
    public final View titleLayout;

    /**
     * The parameter order is not the field order: titleLayout comes fourth, before
     * previewViewLayout, productsResultContainer and productResultEmpty. A subclass must pass the
     * views in exactly this order, or the wrong views land in the fields.
     */
    protected ProductsScanBarCodeBinding(Object bindingComponent, View root, int localFieldCount, View findStoreButton, View previewView, RecyclerView productsRecyclerView, View titleLayout, View previewViewLayout, View productsResultContainer, View productResultEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.findStoreButton = findStoreButton;
        this.previewView = previewView;
        this.productsRecyclerView = productsRecyclerView;
        this.previewViewLayout = previewViewLayout;
        this.productsResultContainer = productsResultContainer;
        this.productResultEmpty = productResultEmpty;
        // titleLayout is stored last here even though it is the fourth argument; each field still
        // receives its matching parameter by name.
        this.titleLayout = titleLayout;
    }

    /**
     * DataBindingUtil.inflate returns the concrete binding for fragment_products_scan_bar_code.
     * With attachToRoot true, the view is added to root; otherwise root only supplies the layout
     * parameters.
     */
    public static ProductsScanBarCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_scan_bar_code, root, attachToRoot);
    }
}
