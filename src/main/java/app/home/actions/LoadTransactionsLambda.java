/*
 * Takes a string and starts the dashboard view model's HSA store link request with it
 * (loadHsaStoreLink, which runs hsaUrlRequest in the view model's scope).
 */
package app.home.actions;

import com.zenrador.fismobile.fragment.home.HomeFragment;

import kotlin.Unit;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import app.viewmodel.account.AccountViewModel;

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
        // This only dereferences the view model, so a null one fails here, before the request.
        dashboardViewModel.getClass();
        // This uses hsaUrlRequest rather than urlRequest; apart from that it matches
        // LoadAccountsLambda.
        dashboardViewModel.loadHsaStoreLink(it);
        return Unit.INSTANCE;
    }
}
