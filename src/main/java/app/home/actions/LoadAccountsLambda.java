/*
 * Takes a string and starts the dashboard view model's FSA store link request with it
 * (loadFsaStoreLink, which runs urlRequest in the view model's scope).
 */
package app.home.actions;

import com.zenrador.fismobile.fragment.home.HomeFragment;

import kotlin.Unit;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import app.viewmodel.account.AccountViewModel;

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
        // This only dereferences the view model, so a null one fails here, before the request.
        dashboardViewModel.getClass();
        // The request goes through the view model's urlRequest, and invoke returns Unit right
        // after this call.
        dashboardViewModel.loadFsaStoreLink(it);
        return Unit.INSTANCE;
    }
}
