/*
 * Receives the button index chosen in the mark-as-ineligible alert. On index 1 it sets the static
 * showIneligibleDialog flag, starts the adjudication continuation on the details view model's
 * refreshSignal and hides the horizontal menu. Any other index returns without side effects.
 */
package app.welrovo;

import androidx.biometric.y_2;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.binding.TransactionDetailsBinding;
import app.transaction.viewmodel.AdjudicateCardContinuation;
import app.transaction.viewmodel.TransactionDetailViewModel;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

public final class MenuSelectionLambda extends k_2 implements l_2 {
    public final TransactionDetailsFragment fragment;

    public MenuSelectionLambda(TransactionDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The index arrives boxed as a Number and is narrowed with intValue, so a non-Number
        // argument throws ClassCastException.
        int n = ((Number) value).intValue();
        // Index 1 is the "Yes" button of the confirmation dialog
        if (n == 1) {
            // The flag is static on AccountActivityDetailsFragment, so it outlives this fragment
            // and is set before the work starts.
            AccountActivityDetailsFragment.showIneligibleDialog = true;
            int n0 = TransactionDetailsFragment.DEFAULT_INDEX;
            TransactionDetailsFragment fragment = this.fragment;
            TransactionDetailViewModel detailsViewModel = fragment.getDetailsViewModel();
            // The continuation receives the view model, and the load runs in the scope y_2.g gives
            // for that view model.
            detailsViewModel.refreshSignal.loadInScopeWithUser(y_2.g(detailsViewModel), (userInfo, scope, continuation) -> new AdjudicateCardContinuation(detailsViewModel).invoke(userInfo, continuation));
            TransactionDetailsBinding binding = fragment.binding;
            // The menu is hidden only if the fragment still has a binding and menu view, and the
            // adjudication request is sent either way.
            if (binding != null) {
                HorizontalMenuView horizontalMenuView = binding.horizontalMenu;
                if (horizontalMenuView != null) {
                    horizontalMenuView.hide();
                }
            }
        }
        return b0_2.a;
    }
}
