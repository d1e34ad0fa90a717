/*
 * Holds the views of the fragment_tax_form_delivery_confirmation layout: confirmationMessage and
 * doneButton, and its taxFormsModel variable; the done button confirms through the model. The
 * concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.opportunity.TaxFormViewModel;

public abstract class FragmentTaxFormDeliveryConfirmationBinding extends ViewDataBinding {
    public final TextView confirmationMessage;
    public final Button doneButton;

    protected TaxFormViewModel mTaxFormsModel;

    protected FragmentTaxFormDeliveryConfirmationBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmationMessage, Button doneButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmationMessage = confirmationMessage;
        this.doneButton = doneButton;
    }

    public void setTaxFormsModel(TaxFormViewModel taxFormsModel) {
        mTaxFormsModel = taxFormsModel;
        doneButton.setOnClickListener(taxFormsModel == null ? null : v -> taxFormsModel.confirm());
    }

    public TaxFormViewModel getTaxFormsModel() {
        return mTaxFormsModel;
    }
}
