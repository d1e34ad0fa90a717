/*
 * Handles the two buttons of the store finder screen, with kind choosing which one. Kind 0 logs a
 * nearby-search event. It then either goes straight to the fragment's permission-granted handling
 * when location permission is held, or asks for fine and coarse location and records in the
 * fragment arguments that it asked. Any other kind needs an available network; it validates the
 * search field and launches the store search in the view model's coroutine scope with the query
 * and a page size.
 */
package app.products;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.ila.FindStoreViewModel;
import app.ila.FindStoresContinuation;
import activitycompat.ActivityPermissionHelper;
import app.util2.ValidatedField;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.ila.FindStoreFragment;

import kotlinx.coroutines.CoroutineScope;

import app.login.ContributionStore;

import runtime.Checks;

public final class FindStoreClickListener implements View.OnClickListener {
    public final int kind;
    public final FindStoreFragment fragment;

    public FindStoreClickListener(FindStoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValidatedField<String> location;
        switch (kind) {
            case 0:
                FindStoreFragment fragment = this.fragment;
                Checks.checkParameterNotNull(fragment, "this$0");
                AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel(), AnalyticsEvents.FIND_STORE_SEARCH_NEARBY);
                if (fragment.getContributionStore().isEnabled()) {
                    fragment.onLocationPermissionGranted();
                    return;
                }
                // 802 is the request code that the permission result will carry. The flag written
                // next goes into the fragment's arguments bundle, which is kept when the fragment
                // is recreated.
                ActivityPermissionHelper.requestPermissions(ViewExtensionsKt.requireBaseActivity(fragment), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 802);
                fragment.requireArguments().putBoolean(fragment.getLocationRequestedKey(), true);
                return;
            default:
                FindStoreFragment fragment2 = this.fragment;
                Checks.checkParameterNotNull(fragment2, "this$0");
                Context requireContext = fragment2.requireContext();
                Checks.checkValueNotNull(requireContext, "requireContext()");
                // When this returns false, the click does nothing further.
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    final FindStoreViewModel findStoreViewModel = fragment2.getViewModel();
                    location = findStoreViewModel.searchQuery;

                    // An invalid query is only marked dirty, and no search starts.
                    if (!location.isValid()) {
                        location.markDirty();
                        return;
                    }

                    // A null raw value is searched as an empty string.
                    String search = location.getValidationText();
                    if (search == null) {
                        search = "";
                    }

                    // distance falls back to "10" when unset and is parsed with parseInt, so "25"
                    // gives 25 and non-numeric text throws NumberFormatException.
                    String it2 = findStoreViewModel.distance.get();
                    if (it2 == null) {
                        it2 = "10";
                    }
                    int radius = Integer.parseInt(it2);

                    // The search runs in the scope obtained for the view model, and storeResults
                    // launches the continuation that carries the query and the number.
                    CoroutineScope coroutineScope = y_2.g(findStoreViewModel);
                    FindStoresContinuation continuation = new FindStoresContinuation(findStoreViewModel, search, radius);
                    findStoreViewModel.storeResults.loadInScopeWithUser(coroutineScope, (userInfo, scope, cont) -> continuation.invoke(userInfo, cont));
                }

                return;
        }
    }
}
