/*
 * Dispatches three clicks on the main tax-forms screen, and the constructor's index chooses the
 * action. Index 0 navigates to the historical tax forms destination. Index 1 asks the
 * TaxFormViewModel to request a form for the selected account, and any other index switches the
 * delivery buttons to paper. Indexes 0 and 1 act only when canProceed approves the fragment's
 * context.
 */
package app.taxform.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;
import com.igoe.fismobile.R;

import runtime.Checks;

public final class TaxFormsNavClickListener implements View.OnClickListener {
    public final TaxFormsFragment fragment;

    public TaxFormsNavClickListener(TaxFormsFragment taxFormsFragment, int i) {
        this.index = i;
        this.fragment = taxFormsFragment;
    }

    // Selects which of the fragment's views this listener handles
    public final int index;


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle;
        switch (this.index) {
            case 0:
                Account selectedAccount = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext)) {
                    Number number = this.fragment.spinnerPosition;
                    // Arguments are sent only when a spinner position is known; for position 2 the
                    // bundle carries the account's flexAccountId and a spinnerPosition of 2.
                    if (number != null) {
                        int intValue = number.intValue();
                        String flexAccountId = TaxFormsFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
                        bundle = new Bundle();
                        bundle.putString("flexAccountId", flexAccountId);
                        bundle.putInt("spinnerPosition", intValue);
                    } else {
                        // Without a position the navigation still happens, just with a null
                        // bundle.
                        bundle = null;
                    }
                    ViewExtensionsKt.navigate(this.fragment, R.id.historical_tax_forms_fragment, bundle, null);
                    return;
                }
                return;
            case 1:
                Account selectedAccount2 = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext2 = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext2, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext2)) {
                    // The account comes from SelectedAccountHolder, and no empty-id check is made
                    // on this path.
                    this.fragment.getTaxFormViewModel().requestTaxForm(TaxFormsFragment.SelectedAccountHolder.getSelectedAccount());
                    return;
                }
                return;
            default:
                Account selectedAccount3 = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                // Runs on every click with no canProceed check.
                this.fragment.updateDeliveryButtons(TaxFormType.PAPER);
                return;
        }
    }
}
