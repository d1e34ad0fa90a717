/*
 * Logs the claims-portal analytics event and navigates to the claims portal destination. It
 * attaches the current activity item as arguments only when that item qualifies for a claim. The
 * item and both eligibility flags are read from the fragment's details and eligibility view models
 * at the moment of invocation.
 */
package accountactivity.list;

import android.os.Bundle;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.igoe.fismobile.R;
import webview.support.AccountActivityFragmentArgs;

public final class ClaimsPortalAction extends uf.k_2 implements tf.a_2 {
    public final AccountActivityDetailsFragment fragment;

    public ClaimsPortalAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        AccountActivityDetailsFragment fragment = this.fragment;
        AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel(), AnalyticsEvents.CLAIMS_PORTAL);
        // The item must be present here, because getCanBeReimbursedWithClaim is called on it with
        // no null check.
        AccountActivityItem accountActivityItem = fragment.getDetailsViewModel().accountActivityItem;
        uf.j_2.c(accountActivityItem);
        // Only pass the item along when it can be reimbursed through a claim the user may submit or pay.
        if (accountActivityItem.getCanBeReimbursedWithClaim() && (fragment.getEligibilityViewModel().getCanSubmitClaims() || fragment.getEligibilityViewModel().getCanPayBill())) {
            bundle = new AccountActivityFragmentArgs(fragment.getDetailsViewModel().accountActivityItem).toBundle();
        } else {
            bundle = null;
        }
        // Both branches reach the same destination; only the bundle differs.
        ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.claims_portal, bundle, null);
        return if_.b0_2.a;
    }
}
