/*
 * Handles the two paper-delivery clicks on the delivery-preference screen, and the constructor's
 * index picks the action. Index 0 first needs canProceed to approve the fragment's context; it
 * then asks the fragment's TaxFormViewModel to request a tax form for the static
 * TaxFormsFragment.selectedAccount. Any other index marks paper as the chosen delivery type.
 */
package app.taxform.listeners;

import android.content.Context;
import android.view.View;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.viewmodel.opportunity.TaxFormViewModel;

import runtime.Checks;

public final class PaperDeliveryClickListener implements View.OnClickListener {
    public final TaxFormsDeliveryPreferenceFragment fragment;

    public PaperDeliveryClickListener(TaxFormsDeliveryPreferenceFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    // Selects which of the fragment's views this listener handles
    public final int index;


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = TaxFormsDeliveryPreferenceFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext)) {
                    TaxFormViewModel viewModel = this.fragment.getViewModel();
                    Account selectedAccount = TaxFormsFragment.selectedAccount;
                    // selectedAccount is shared static state set by AccountSpinnerSelectListener;
                    // if it is still null here, the click always fails with an exception.
                    if (selectedAccount != null) {
                        viewModel.requestTaxForm(selectedAccount);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("selectedAccount");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                int i2 = TaxFormsDeliveryPreferenceFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                // Every index other than 0 lands here, so 1, 2 and beyond all select paper, and no
                // canProceed check is made.
                this.fragment.selectDeliveryType(TaxFormType.PAPER);
                return;
        }
    }
}
