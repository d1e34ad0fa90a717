/*
 * Handles the dialog result, whose argument must be a Number. On 1, it calls collectIn on the
 * fragment's ProfileViewModel.profileUserState, passing y_2.g(viewModel) and a new
 * DeleteDirectDepositAction. Any other value does nothing.
 */
package app.opportunities.ui;

import androidx.biometric.y_2;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;

import app.profile.DeleteDirectDepositAction;
import app.profile.ProfileViewModel;

public final class ViewAccountDeleteLambda extends uf.k_2 implements tf.l_2 {

    public final OpportunityViewAccountFragment fragment;

    public ViewAccountDeleteLambda(OpportunityViewAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object p1) {
        if (((Number) p1).intValue() == 1) {
            ProfileViewModel viewModel = fragment.getViewModel();
            viewModel.getProfileUserState().loadInScopeWithUser(y_2.g(viewModel), (userInfo, scope, continuation) -> new DeleteDirectDepositAction(viewModel).invoke(userInfo, continuation));
        }
        return if_.b0_2.a;
    }
}
