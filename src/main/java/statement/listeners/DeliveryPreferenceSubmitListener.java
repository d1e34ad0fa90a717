/*
 * Second click handler for StatementsDeliveryPreferenceFragment. Code 0 checks the network and
 * then saves the delivery preference for StatementFragment's static selectedAccount through the
 * fragment's delivery view model. Any other code selects electronic-and-mail delivery.
 */
package statement.listeners;

import android.content.Context;
import android.view.View;

import app.util2.ViewExtensionsKt;
import app.viewmodel.opportunity.StatementDeliveryViewModel;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

public final class DeliveryPreferenceSubmitListener implements View.OnClickListener {

    /**
     * Only 0 is special; every other value selects electronic-and-mail delivery.
     */
    public final int action;
    public final StatementsDeliveryPreferenceFragment fragment;

    public DeliveryPreferenceSubmitListener(StatementsDeliveryPreferenceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    StatementDeliveryViewModel viewModel = fragment.getViewModel();
                    // Whatever account was last picked in the statement spinner, shared through
                    // the static field.
                    Account selectedAccount = StatementFragment.selectedAccount;
                    viewModel.updateStatementDeliveryType(selectedAccount);
                }
                break;
            }
            // Changing only the selected type needs no network, so this branch skips the check.
            default:
                fragment.applyDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL);
                break;
        }
    }
}
