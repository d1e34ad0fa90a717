/*
 * Takes a string and starts the dashboard view model's HSA URL request with it. A GetHsaUrlAction
 * wrapping the view model and the string is launched through hsaUrlRequest, in the CoroutineScope
 * that y_2.g returns for the view model.
 */
package app.home.actions;

import androidx.biometric.y_2;

import com.zenrador.fismobile.fragment.home.HomeFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import app.viewmodel.account.AccountViewModel;
import app.viewmodel.account.GetHsaUrlAction;

public final class LoadTransactionsLambda extends LambdaBase implements Callback2<String, Unit> {
    public final HomeFragment fragment;

    public LoadTransactionsLambda(HomeFragment fragment) {
        // The 1 matches the single parameter that invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Callback2
    public final Unit invoke(String str) {
        String it = str;
        Checks.checkParameterNotNull(it, "it");
        int i = HomeFragment.selectedMenuItem;
        AccountViewModel dashboardViewModel = this.fragment.getDashboardViewModel();
        // This only dereferences the view model, so a null one fails here, before the scope lookup
        // and the launch.
        dashboardViewModel.getClass();
        CoroutineScope scope = y_2.g(dashboardViewModel);
        GetHsaUrlAction action = new GetHsaUrlAction(dashboardViewModel, it, null);
        // This uses hsaUrlRequest rather than urlRequest; apart from that and the action type, it
        // matches LoadAccountsLambda.
        dashboardViewModel.hsaUrlRequest.loadInScope(scope, action);
        return Unit.INSTANCE;
    }
}
