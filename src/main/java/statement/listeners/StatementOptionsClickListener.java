/*
 * Handles another set of statement-screen buttons by action code. Code 0 saves the delivery
 * preference for the selected account, code 1 selects electronic-and-mail delivery, and any other
 * code navigates to the historical statements screen. The save and the navigation both run only
 * when checkNetworkConnection returns true.
 */
package statement.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;
import com.igoe.fismobile.R;

public final class StatementOptionsClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch; values outside 0 and 1 fall to the navigation branch.
     */
    public final int action;
    public final StatementFragment fragment;

    public StatementOptionsClickListener(StatementFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    fragment.getDeliveryViewModel().updateStatementDeliveryType(StatementFragment.Companion.getSelectedAccount());
                }
                break;
            }
            case 1:
                fragment.selectDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL);
                break;
            default: {
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.checkNetworkConnection(context)) {
                    // AccountSpinnerSelectionListener sets spinnerPosition when the user picks an
                    // account, so null here means no pick has been made yet.
                    Integer position = fragment.spinnerPosition;
                    Bundle bundle;
                    // Arguments are only passed once an account has been picked in the spinner
                    if (position != null) {
                        int intValue = position.intValue();
                        String flexAccountId = StatementFragment.Companion.getSelectedAccount().getFlexAccountId();
                        bundle = new Bundle();
                        // The destination reads its arguments by these two keys, so their spelling
                        // must stay in step with what that screen expects.
                        bundle.putString("flexAccountId", flexAccountId);
                        bundle.putInt("spinnerPosition", intValue);
                    } else {
                        bundle = null;
                    }
                    // A null bundle navigates with no arguments, so the historical screen then
                    // starts without a preselected account.
                    ViewExtensionsKt.navigateTo(fragment, R.id.historical_statements_fragment, bundle, null);
                }
                break;
            }
        }
    }
}
