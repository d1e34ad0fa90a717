/*
 * Takes a string and starts the dashboard view model's URL request with it. A GetUrlAction built
 * from the view model and the string is launched through urlRequest, in the CoroutineScope that
 * y_2.g returns for that view model.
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
import app.viewmodel.account.GetUrlAction;

public final class LoadAccountsLambda extends LambdaBase implements Callback2<String, Unit> {
    public final HomeFragment fragment;

    public LoadAccountsLambda(HomeFragment fragment) {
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
        // This only dereferences the view model, so a null one fails here, before any scope is
        // obtained or action launched.
        dashboardViewModel.getClass();
        CoroutineScope scope = y_2.g(dashboardViewModel);
        GetUrlAction action = new GetUrlAction(dashboardViewModel, it, null);
        // The request goes through the view model's urlRequest, and invoke returns Unit right
        // after this call.
        dashboardViewModel.urlRequest.loadInScope(scope, action);
        return Unit.INSTANCE;
    }
}
