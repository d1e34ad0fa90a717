/*
 * Dispatches clicks from several statement-screen buttons by a fixed action code, so one listener
 * class serves all of them. Actions 0, 2 and the default branch first call checkNetworkConnection
 * and do nothing when it returns false. Action 1 changes only the selected delivery type, so it
 * runs without that check. The default branch reads the account held by StatementFragment's
 * companion. It then launches one of two StatementDeliveryViewModel jobs in the scope that y_2.g
 * returns for that view model.
 */
package statement.listeners;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;

import app.util2.ViewExtensionsKt;
import app.viewmodel.opportunity.StatementDeliveryViewModel;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

import kotlinx.coroutines.CoroutineScope;

/** Click handler for StatementFragment: action 0 goes back, 1 selects electronic delivery, 2 shows statements, any other starts the delivery request for the selected account. */
public final class StatementActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on every click; any value other than 0, 1 or 2 takes the
     * default branch.
     */
    public final int action;
    public final StatementFragment fragment;

    public StatementActionClickListener(StatementFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    // The fragment's shouldNavigateUp flag chooses between the navigation call and
                    // closeScreen, so exactly one of them runs.
                    if (fragment.getShouldNavigateUp()) {
                        y_2.a(fragment).navigateUp();
                    } else {
                        fragment.closeScreen();
                    }
                }
                break;
            }
            case 1:
                fragment.selectDeliveryType(StatementDeliveryType.ELECTRONIC);
                break;
            case 2: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    fragment.showStatements();
                }
                break;
            }
            default: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    // Assumes an account has already been selected and has a non-null flex account
                    // id, since length() is called on it directly.
                    String flexAccountId = StatementFragment.Companion.getSelectedAccount().getFlexAccountId();
                    // An empty flex account id falls back to the request without one
                    if (flexAccountId.length() == 0) {
                        flexAccountId = null;
                    }
                    // Past the empty check, a non-null id is always non-empty. With an id,
                    // flexAccountJob runs DataPartnerIdLambda; without one, accountJob runs
                    // PdfReaderCheckContinuation, so the two requests never run from the same
                    // click.
                    if (flexAccountId != null) {
                        StatementDeliveryViewModel viewModel = fragment.getDeliveryViewModel();
                        CoroutineScope scope = y_2.g(viewModel);
                        viewModel.requestDataPartnerId(flexAccountId);
                    } else {
                        StatementDeliveryViewModel viewModel = fragment.getDeliveryViewModel();
                        CoroutineScope scope = y_2.g(viewModel);
                        viewModel.checkPdfReader();
                    }
                }
                break;
            }
        }
    }
}
