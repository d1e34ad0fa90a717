/*
 * Handles clicks on StatementsDeliveryPreferenceFragment with the same action-code scheme. Code 0
 * checks the network and then goes through the parent fragment's child fragment manager, and code
 * 1 selects electronic delivery. Any other code launches the delivery request for the selected
 * account. That branch has no network check, and it reads StatementFragment's static
 * selectedAccount directly rather than through the companion getter.
 */
package statement.listeners;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util2.ViewExtensionsKt;
import app.viewmodel.opportunity.StatementDeliveryViewModel;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

import kotlinx.coroutines.CoroutineScope;

public final class DeliveryPreferenceClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch; values other than 0 and 1 take the delivery-request branch.
     */
    public final int action;
    public final StatementsDeliveryPreferenceFragment fragment;

    public DeliveryPreferenceClickListener(StatementsDeliveryPreferenceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    // Goes through the parent so the call acts on the manager that holds this
                    // fragment. With no parent fragment, nothing happens.
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment != null) {
                        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            childFragmentManager.popBackStack();
                        }
                    }
                }
                break;
            }
            case 1:
                fragment.applyDeliveryType(StatementDeliveryType.ELECTRONIC);
                break;
            default: {
                // Requires an account picked earlier through AccountSpinnerSelectionListener;
                // getFlexAccountId is called on it without a null check.
                Account selectedAccount = StatementFragment.selectedAccount;
                String flexAccountId = selectedAccount.getFlexAccountId();
                // An empty flex account id falls back to the request without one
                if (flexAccountId.length() == 0) {
                    flexAccountId = null;
                }
                // A non-empty id starts flexAccountJob with DataPartnerIdLambda, and otherwise
                // accountJob runs PdfReaderCheckContinuation. This matches
                // StatementActionClickListener's default branch.
                if (flexAccountId != null) {
                    StatementDeliveryViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = y_2.g(viewModel);
                    viewModel.requestDataPartnerId(flexAccountId);
                } else {
                    StatementDeliveryViewModel viewModel = fragment.getViewModel();
                    CoroutineScope scope = y_2.g(viewModel);
                    viewModel.checkPdfReader();
                }
                break;
            }
        }
    }
}
