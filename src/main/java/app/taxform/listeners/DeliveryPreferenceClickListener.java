/*
 * Handles clicks on the delivery-preference screen. One class serves several views, and the index
 * given to the constructor picks the action. Index 0 acts on the parent fragment's child
 * FragmentManager, index 1 marks email as the chosen delivery type, and any other index starts a
 * request on the fragment's TaxFormViewModel. Both gated branches first ask canProceed about the
 * fragment's context and do nothing when it says no. The request branch reads the static
 * TaxFormsFragment.selectedAccount, which AccountSpinnerSelectListener sets when the user picks an
 * account.
 */
package app.taxform.listeners;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.viewmodel.opportunity.TaxFormViewModel;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

public final class DeliveryPreferenceClickListener implements View.OnClickListener {
    public final TaxFormsDeliveryPreferenceFragment fragment;

    public DeliveryPreferenceClickListener(TaxFormsDeliveryPreferenceFragment fragment, int i) {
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
                    Fragment parentFragment = this.fragment.getParentFragment();
                    // With no parent fragment, or no child manager, the click ends without any
                    // effect.
                    if (parentFragment != null) {
                        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            childFragmentManager.popBackStack();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = TaxFormsDeliveryPreferenceFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                // Index 1 has no canProceed check and runs on every click.
                this.fragment.selectDeliveryType(TaxFormType.EMAIL);
                return;
            default:
                int i3 = TaxFormsDeliveryPreferenceFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext2 = this.fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext2, "requireContext()");
                if (ViewExtensionsKt.canProceed(requireContext2)) {
                    Account selectedAccount = TaxFormsFragment.selectedAccount;
                    // The account must already be set before this view is clicked; a null value
                    // always ends the click with an exception instead of a silent return.
                    if (selectedAccount != null) {
                        String flexAccountId = selectedAccount.getFlexAccountId();
                        // An empty id is treated as no id
                        if (flexAccountId.length() == 0) {
                            flexAccountId = null;
                        }
                        TaxFormViewModel viewModel = this.fragment.getViewModel();
                        // A non-empty id such as "A1" runs the data-partner lookup with that id,
                        // while an empty id, turned into null above, falls through to the PDF
                        // check, so exactly one request is started per click.
                        if (flexAccountId != null) {
                            viewModel.getClass();
                            // The continuation captures the view model and the id, and the
                            // dataPartnerIdResult field runs it in the scope obtained from the
                            // view model.
                            CoroutineScope scope = y_2.g(viewModel);
                            viewModel.requestDataPartnerId(flexAccountId);
                            return;
                        }
                        CoroutineScope scope2 = y_2.g(viewModel);
                        // The PDF check takes no account id, only the view model.
                        viewModel.checkPdfReader();
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("selectedAccount");
                    throw null;
                }
                return;
        }
    }
}
