/*
 * Dispatches clicks on the main tax-forms screen, and the constructor's index chooses among four
 * actions. Index 0 opens the delivery-preference view, index 1 handles the back step, index 2
 * switches the delivery buttons to email, and any other index starts a request on the fragment's
 * TaxFormViewModel. All branches except index 2 do nothing unless canProceed approves the
 * fragment's context.
 */
package app.taxform.listeners;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.viewmodel.opportunity.TaxFormViewModel;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

import app.util2.ViewExtensionsKt;

public final class TaxFormsClickListener implements View.OnClickListener {
    public final TaxFormsFragment fragment;

    public TaxFormsClickListener(TaxFormsFragment taxFormsFragment, int i) {
        this.index = i;
        this.fragment = taxFormsFragment;
    }

    // Selects which of the fragment's views this listener handles
    public final int index;


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Account selectedAccount = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext)) {
                    this.fragment.showDeliveryPreference();
                    return;
                }
                return;
            case 1:
                Account selectedAccount2 = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext2 = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext2, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext2)) {
                    // When returningFromNotifications is set, the back click goes through
                    // y_2.a(this.fragment).navigateUp() instead of showing the tax forms list again.
                    if (this.fragment.returningFromNotifications) {
                        y_2.a(this.fragment).navigateUp();
                        return;
                    }
                    this.fragment.showTaxFormsList();
                    return;
                }
                return;
            case 2:
                Account selectedAccount3 = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                // Only the delivery buttons are updated, and no canProceed check guards this
                // branch.
                this.fragment.updateDeliveryButtons(TaxFormType.EMAIL);
                return;
            default:
                Account selectedAccount4 = TaxFormsFragment.selectedAccount;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext3 = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext3, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext3)) {
                    // The account here comes from SelectedAccountHolder rather than the static
                    // field read at the top of the branch.
                    String flexAccountId = TaxFormsFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
                    // An empty id is treated as no id
                    if (flexAccountId.length() == 0) {
                        flexAccountId = null;
                    }
                    // For example, an id of "F9" starts the data-partner lookup for "F9", while ""
                    // was turned into null above and starts the PDF check instead, so exactly one
                    // of the two requests is sent.
                    if (flexAccountId != null) {
                        TaxFormViewModel taxFormViewModel = this.fragment.getTaxFormViewModel();
                        taxFormViewModel.getClass();
                        // The scope comes from the view model and is passed with a fresh
                        // continuation to the matching executor field: dataPartnerIdResult here
                        // and pdfCheckResult below.
                        CoroutineScope scope = y_2.g(taxFormViewModel);
                        taxFormViewModel.requestDataPartnerId(flexAccountId);
                    } else {
                        TaxFormViewModel taxFormViewModel2 = this.fragment.getTaxFormViewModel();
                        taxFormViewModel2.getClass();
                        CoroutineScope scope2 = y_2.g(taxFormViewModel2);
                        taxFormViewModel2.checkPdfReader();
                    }
                    return;
                }
                return;
        }
    }
}
