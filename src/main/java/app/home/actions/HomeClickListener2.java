/*
 * Handles clicks on home-screen controls for a HomeFragment, and the action code fixed at
 * construction picks which behavior runs. Every branch except the pager step first checks
 * ensureNetworkAvailable and does nothing when it returns false. The shop and store branches also
 * need their floating-menu button to be visible. They then write the static
 * HomeFragment.selectedMenuItem, refresh the header icons and hand the utm string to the main
 * activity. The other branches navigate to a graph, open a language dialog, advance the view
 * pager, or log analytics events before opening the notification center.
 */
package app.home.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.OpportunityEventData;
import app.binding.FabMenuBinding;
import app.binding.FragmentHomeBinding;
import bundles.BundleBuilder;
import app.clicklistener.BaseFragment;
import app.dialog.LanguagesListDialog;
import kotlin.Pair;
import app.profile.ProfileViewModel;
import runtime.Checks;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;
import com.zenrador.fismobile.repository.model.user.ShortUserInfo;
import com.igoe.fismobile.R;

import java.util.ArrayList;

public final class HomeClickListener2 implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Picks the branch in onClick: 0 is shop, 1 is store, 2 is profile, 3 is the language dialog,
     * 4 is the next pager page and 5 is the notification center. Any other value opens online
     * repayment.
     */
    public final int action;

    /**
     * Binds the listener to one fragment and one action code; neither changes for the listener's
     * life.
     */
    public HomeClickListener2(HomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    /**
     * The clicked view is never read. The behavior depends only on action and the captured
     * fragment.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FabMenuBinding fabMenuBinding;
        View root;
        FabMenuBinding fabMenuBinding2;
        View root2;
        HomeFragment this$0 = this.fragment;
        switch (this.action) {
            case 0:
                int i = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                Context requireContext = this$0.requireContext();
                Checks.checkExpressionNotNull(requireContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    FragmentHomeBinding fragmentHomeBinding = this$0.binding;
                    // This passes only when the binding, the fab menu and its shop button all
                    // exist and the button's visibility is 0 (VISIBLE). A missing, invisible or
                    // gone button makes the click a no-op even with network available.
                    if ((fragmentHomeBinding == null || (fabMenuBinding2 = fragmentHomeBinding.fabMenu) == null || (root2 = fabMenuBinding2.shopButton) == null || root2.getVisibility() != 0) ?  false : true) {
                        // This is written before updateHeaderIcons, so that call runs while the
                        // static selection is already 2.
                        HomeFragment.selectedMenuItem = 2;
                        this$0.updateHeaderIcons();
                        ActivityMain ActivityMain = ViewExtensionsKt.requireMainActivity(this$0);
                        // The shop branch and the store branch both pass the same utm_accounts
                        // string to the activity.
                        String string = this$0.getString(R.string.utm_accounts);
                        Checks.checkExpressionNotNull(string, "getString(R.string.utm_accounts)");
                        ActivityMain.openShopLink(string);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                Context requireContext2 = this$0.requireContext();
                Checks.checkExpressionNotNull(requireContext2, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext2)) {
                    FragmentHomeBinding fragmentHomeBinding2 = this$0.binding;
                    // This is the same visibility test as action 0, but it checks storeButton
                    // instead of shopButton.
                    if ((fragmentHomeBinding2 == null || (fabMenuBinding = fragmentHomeBinding2.fabMenu) == null || (root = fabMenuBinding.storeButton) == null || root.getVisibility() != 0) ?  false : true) {
                        // The store selection is 3. It is likewise set before the header refresh
                        // and before the activity hand-off.
                        HomeFragment.selectedMenuItem = 3;
                        this$0.updateHeaderIcons();
                        ActivityMain ActivityMain2 = ViewExtensionsKt.requireMainActivity(this$0);
                        String string2 = this$0.getString(R.string.utm_accounts);
                        Checks.checkExpressionNotNull(string2, "getString(R.string.utm_accounts)");
                        ActivityMain2.openWealthcareStore(string2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i3 = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                Context requireContext3 = this$0.requireContext();
                Checks.checkExpressionNotNull(requireContext3, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext3)) {
                    // Profile navigation needs only the network check; it has no button-visibility
                    // test and does not change selectedMenuItem.
                    ViewExtensionsKt.navigateUnlessCurrent(this$0, R.id.profile2_graph, null, null);
                    return;
                }
                return;
            case 3:
                int i4 = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                Context requireContext4 = this$0.requireContext();
                Checks.checkExpressionNotNull(requireContext4, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext4)) {
                    String languageStringValue = UiHelpers.getLanguageStringValue("choose_language");
                    BaseFragment requireBaseActivity = ViewExtensionsKt.requireBaseActivity(this$0);
                    ShortUserInfo shortUserInfo = HomeFragment.shortUserInfo;
                    // Languages are built from the user's supported-language preference. When the
                    // static shortUserInfo is null, null is passed in its place.
                    ArrayList languages = com.google.gson.internal.f_2.d(requireBaseActivity, shortUserInfo != null ? shortUserInfo.getSupportedLanguagePreference() : null);
                    BaseFragment requireBaseActivity2 = ViewExtensionsKt.requireBaseActivity(this$0);
                    ProfileViewModel profileViewModel = (ProfileViewModel) this$0.onboardingViewModel.getValue();
                    ShortUserInfo shortUserInfo2 = HomeFragment.shortUserInfo;
                    // This is true only when shortUserInfo exists and its
                    // allowChangeDefaultLanguage equals Boolean.TRUE; a null user, a null value or
                    // false all give false.
                    boolean allowChangeLanguage = shortUserInfo2 == null ? false : Checks.areEqual(shortUserInfo2.getAllowChangeDefaultLanguage(), Boolean.TRUE);
                    Checks.checkParameterNotNull(requireBaseActivity2, "baseActivity");
                    Checks.checkParameterNotNull(profileViewModel, "profileViewModel");
                    this$0.requireContext();
                    // The dialog is set up by direct field writes plus a title argument bundle,
                    // all before showDialog, so every value is in place when it is shown.
                    LanguagesListDialog languagesListDialog = new LanguagesListDialog();
                    languagesListDialog.values = languages;
                    languagesListDialog.baseActivity = requireBaseActivity2;
                    languagesListDialog.profileViewModel = profileViewModel;
                    languagesListDialog.setSelectedFlag(allowChangeLanguage);
                    // The title text comes from the "choose_language" language string read at the
                    // start of this branch.
                    languagesListDialog.setArguments(BundleBuilder.bundleOf(new Pair("title", languageStringValue)));
                    requireBaseActivity2.showDialog(languagesListDialog, true);
                    return;
                }
                return;
            case 4:
                int i5 = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                ViewPager viewPager = this$0.getViewPager();
                // With no pager, currentItem becomes -1 and the child count 0, so the test -1 < 0
                // passes, but the null check below stops the call.
                int currentItem = viewPager != null ? viewPager.getCurrentItem() : -1;
                ViewGroup viewPager2 = this$0.getViewPager();
                // The bound is the pager's child view count. Example: item 1 with 3 children moves
                // to item 2; item 3 with 3 children does nothing.
                if (currentItem < (viewPager2 != null ? viewPager2.getChildCount() : 0)) {
                    ViewPager viewPager3 = this$0.getViewPager();
                    if (viewPager3 != null) {
                        viewPager3.setCurrentItem(currentItem + 1);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                int i6 = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                Context requireContext6 = this$0.requireContext();
                Checks.checkExpressionNotNull(requireContext6, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext6)) {
                    // This reads the latest opportunity summary. If none is loaded, the view-all
                    // event is skipped, but the opened event and the navigation still happen.
                    OpportunitySummary opportunitySummary = (OpportunitySummary) this$0.getCommunicationsViewModel().opportunitySummary.getValue();
                    if (opportunitySummary != null) {
                        // This logs the summary's count and score under the "view all" label.
                        ViewExtensionsKt.requireBaseActivity(this$0).getPermissionViewModel().logEvent(AnalyticsEvents.OPPORTUNITIES_VIEW_ALL, new OpportunityEventData(Integer.valueOf(opportunitySummary.getCount()), Integer.valueOf(opportunitySummary.getScore()), "view all", 8));
                    }
                    // This is logged after the optional view-all event, so when both fire the
                    // view-all event comes first.
                    AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(this$0).getPermissionViewModel(), AnalyticsEvents.NOTIFICATION_CENTER_OPENED);
                    ViewExtensionsKt.navigateUnlessCurrent(this$0, R.id.notification_center_graph, null, null);
                    return;
                }
                return;
            default:
                int i7 = HomeFragment.selectedMenuItem;
                Checks.checkParameterNotNull(this$0, "this$0");
                Context requireContext7 = this$0.requireContext();
                Checks.checkExpressionNotNull(requireContext7, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext7)) {
                    // Every unlisted action code lands here, after the same network check as the
                    // other navigation branches.
                    ViewExtensionsKt.navigateUnlessCurrent(this$0, R.id.online_repayment_graph, null, null);
                    return;
                }
                return;
        }
    }
}
