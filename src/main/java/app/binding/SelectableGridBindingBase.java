/*
 * Holds the views of the fragment_tax_form_delivery layout: deliveryMethodGrid. The viewModel
 * variable is set through the abstract setter. FragmentTaxFormDeliveryBinding extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.opportunity.TaxFormViewModel;

import com.zenrador.fismobile.view.GridSelectableView;

public abstract class SelectableGridBindingBase extends ViewDataBinding {
    public final GridSelectableView deliveryMethodGrid;

    protected TaxFormViewModel viewModel;

    protected SelectableGridBindingBase(Object bindingComponent, View root, GridSelectableView deliveryMethodGrid) {
        super(bindingComponent, root, 0);
        this.deliveryMethodGrid = deliveryMethodGrid;
    }

    public abstract void setViewModel(TaxFormViewModel viewModel);
}
