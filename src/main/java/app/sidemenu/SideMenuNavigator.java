/*
 * Turns a selected side-menu item id into an action on the main activity. The action can be
 * navigation after the drawer closes, opening a store link with the home tracking string, toggling
 * the store submenu, a rating dialog or an error dialog. onMenuItemSelected first requires network
 * access, and impersonation users are kept out of several destinations and sent home instead. The
 * static fields are process-wide state shared with the click listener and the group holder.
 * shopOpen and arrowUp are toggled on taps of the shop entry, and childrenAdapter has to be
 * assigned before the first group click.
 */
package app.sidemenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsParams2;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;

import app.clicklistener.BaseFragment;

import com.zenrador.fismobile.activity.ActivityMain;
import com.igoe.fismobile.R;

import kotlin.Unit;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import app.util2.RequestIdGenerator;
import app.util2.ViewExtensionsKt;

public final class SideMenuNavigator {
    /**
     * Flipped by the menu_shop case, and the new value goes straight to setStoreMenuVisibility.
     */
    public static boolean shopOpen;
    /**
     * Flipped only by group-row clicks on menu_shop and read by SideMenuGroupHolder.bind to pick
     * the arrow drawable; it is kept separately from shopOpen.
     */
    public static boolean arrowUp;
    public static RecyclerView.Adapter<?> childrenAdapter;

    /**
     * Closes the drawer and navigates to destinationId once it has closed. For an impersonation
     * user it first shows the impersonation error and replaces the destination, so a request for
     * chat_fragment lands on home_fragment instead.
     */
    public static final void navigateHome(View view, int destinationId) {
        if (RequestIdGenerator.isImpersonationUser()) {
            BaseFragment requireMainActivityFromView = ViewExtensionsKt.requireMainActivityFromView(view);
            String string = view.getContext().getString(R.string.impersonation_user_error);
            Checks.checkValueNotNull(string, "view.context.getString(R…impersonation_user_error)");
            requireMainActivityFromView.showErrorMessage(string);
            ViewExtensionsKt.requireMainActivityFromView(view).closeDrawerIfOpen();
            destinationId = R.id.home_fragment;
        } else {
            ViewExtensionsKt.requireMainActivityFromView(view).closeDrawerIfOpen();
        }
        ViewExtensionsKt.requireMainActivityFromView(view).navigateHomeAfterDrawerClose(destinationId);
    }

    /**
     * Returns without doing anything when ensureNetworkAvailable fails for the view's base
     * activity. Cases that end in break share the final navigateHomeAfterDrawerClose(itemId), and
     * cases that return never reach it.
     */
    public static final void onMenuItemSelected(int itemId, String title, View view) {
        AnalyticsTracker tracker;
        AnalyticsEventType analyticsEventType;
        ActivityMain requireMainActivityFromView;
        Checks.checkParameterNotNull(view, "view");
        if (!ViewExtensionsKt.ensureNetworkAvailable(ViewExtensionsKt.getBaseActivity(view))) {
            return;
        }
        // The home tracking string is fetched for every item, but only the three store-link cases
        // pass it on.
        String string = ViewExtensionsKt.requireMainActivityFromView(view).getString(R.string.utm_home);
        Checks.checkValueNotNull(string, "view.mainActivity.getString(R.string.utm_home)");
        switch (itemId) {
            case R.id.chat_fragment:
            case R.id.find_care_graph:
            case R.id.medicine_cabinet_graph:
            case R.id.tpa_stream_portal:
                // These destinations go through navigateHome so that impersonation users are
                // redirected to home_fragment.
                navigateHome(view, itemId);
                return;
            case R.id.claims_portal:
                if (RequestIdGenerator.isImpersonationUser()) {
                    BaseFragment baseActivity = ViewExtensionsKt.getBaseActivity(view);
                    String string2 = view.getContext().getString(R.string.impersonation_user_error_add_expense);
                    // on dismiss: close the drawer and go back home
                    final class ClaimsImpersonationCallback extends LambdaBase implements Callback2 {
                        public ClaimsImpersonationCallback() {
                            super(1);
                        }

                        /**
                         * The button value is unboxed but not used, so every dismissal closes the
                         * drawer and leads to home_fragment.
                         */
                        @Override
                        public final Object invoke(Object button) {
                            ((Number) button).intValue();
                            View menuView = view;
                            ViewExtensionsKt.requireMainActivityFromView(menuView).closeDrawerIfOpen();
                            ViewExtensionsKt.requireMainActivityFromView(menuView).navigateHomeAfterDrawerClose(R.id.home_fragment);
                            return Unit.INSTANCE;
                        }
                    }
                    ClaimsImpersonationCallback claimsImpersonationCallback = new ClaimsImpersonationCallback();
                    // Nothing is navigated here, and the drawer stays open until the dialog's
                    // callback runs.
                    baseActivity.showErrorDialog(baseActivity.getString(R.string.encountered_error), string2, claimsImpersonationCallback);
                    return;
                }
                requireMainActivityFromView = ViewExtensionsKt.requireMainActivityFromView(view);
                // The drawer is closed explicitly here, and then the shared tail navigates to
                // claims_portal.
                requireMainActivityFromView.closeDrawerIfOpen();
                break;
            case R.id.contact_us_fragment:
                tracker = ViewExtensionsKt.getBaseActivity(view).getPermissionViewModel();
                analyticsEventType = AnalyticsEvents.CONTACT_US;
                // Contact and home log a fixed event with default parameters before the shared
                // navigation.
                AnalyticsTracker.logEvent(tracker, analyticsEventType);
                requireMainActivityFromView = ViewExtensionsKt.requireMainActivityFromView(view);
                break;
            case R.id.fsa_store:
                // Store links open without navigating, and the drawer is not closed in these
                // cases.
                ViewExtensionsKt.requireMainActivityFromView(view).openShopLink(string);
                return;
            case R.id.home_fragment:
                tracker = ViewExtensionsKt.getBaseActivity(view).getPermissionViewModel();
                analyticsEventType = AnalyticsEvents.HOME;
                AnalyticsTracker.logEvent(tracker, analyticsEventType);
                requireMainActivityFromView = ViewExtensionsKt.requireMainActivityFromView(view);
                break;
            case R.id.hsa_store:
                ViewExtensionsKt.requireMainActivityFromView(view).openHsaStoreLink(string);
                return;
            case R.id.menu_shop:
                // Example: the first tap sets shopOpen to true and passes true to
                // setStoreMenuVisibility; the next tap sets it back to false.
                shopOpen ^= true;
                ViewExtensionsKt.requireMainActivityFromView(view).setStoreMenuVisibility(shopOpen);
                return;
            case R.id.side_menu_group_save_for_the_future:
                // A group's title opens no screen; its items stand under it.
                return;
            case R.id.rate_this_app: {
                if (RequestIdGenerator.isImpersonationUser()) {
                    BaseFragment mainActivity = ViewExtensionsKt.requireMainActivityFromView(view);
                    String string3 = view.getContext().getString(R.string.impersonation_user_error);
                    // on dismiss: close the drawer and go back home
                    final class RateImpersonationCallback extends LambdaBase implements Callback2 {
                        public RateImpersonationCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object button) {
                            ((Number) button).intValue();
                            View menuView = view;
                            ViewExtensionsKt.requireMainActivityFromView(menuView).closeDrawerIfOpen();
                            ViewExtensionsKt.requireMainActivityFromView(menuView).navigateHomeAfterDrawerClose(R.id.home_fragment);
                            return Unit.INSTANCE;
                        }
                    }
                    RateImpersonationCallback rateImpersonationCallback = new RateImpersonationCallback();
                    // Same dialog flow as claims_portal, but with the general impersonation error
                    // text.
                    mainActivity.showErrorDialog(mainActivity.getString(R.string.encountered_error), string3, rateImpersonationCallback);
                    return;
                }
                ActivityMain rateActivity = ViewExtensionsKt.requireMainActivityFromView(view);
                rateActivity.closeDrawerIfOpen();
                String string4 = ViewExtensionsKt.requireMainActivityFromView(view).getString(R.string.rate_us_text);
                Checks.checkValueNotNull(string4, "view.mainActivity.getString(R.string.rate_us_text)");
                // Button order is No then Yes, so showMessageDialog receives No at index 0 and Yes
                // at index 1.
                String[] buttons = new String[2];
                Checks.checkValueNotNull(buttons[0] = ViewExtensionsKt.requireMainActivityFromView(view).getString(R.string.No),
                        "view.mainActivity.getString(R.string.No)");
                Checks.checkValueNotNull(buttons[1] = ViewExtensionsKt.requireMainActivityFromView(view).getString(R.string.Yes),
                        "view.mainActivity.getString(R.string.Yes)");
                rateActivity.showMessageDialog(string4, buttons);
                return;
            }
            case R.id.wealthcare_store:
                ViewExtensionsKt.requireMainActivityFromView(view).openWealthcareStore(string);
                return;
            default:
                tracker = ViewExtensionsKt.getBaseActivity(view).getPermissionViewModel();
                analyticsEventType = AnalyticsEvents.MENU_ITEM;
                // Every other id is logged as a generic menu item with its title and the screen
                // derived from the id, then navigated to by the shared tail.
                tracker.logEvent(analyticsEventType, new AnalyticsParams2(title, AnalyticsScreen.Companion.fromNavigationId(Integer.valueOf(itemId))));
                requireMainActivityFromView = ViewExtensionsKt.requireMainActivityFromView(view);
                break;
        }
        // Reached by claims_portal, contact_us_fragment, home_fragment and every unlisted id; the
        // activity navigates once the drawer has closed.
        requireMainActivityFromView.closeDrawerIfOpen();
        requireMainActivityFromView.navigateHomeAfterDrawerClose(itemId);
    }
}
