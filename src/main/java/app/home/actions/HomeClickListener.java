/*
 * Handles clicks on the home screen, with one listener instance per control and the integer passed
 * at construction choosing the behaviour. That behaviour is drawer toggle, bubble-menu open/close,
 * the accounts store link, notification centre, previous pager page, or account details for the
 * current pager page. The bubble-menu branch reads and the accounts branch writes static fields on
 * HomeFragment, so what a click does depends on state shared across all listeners and fragment
 * instances. Every branch reaches views or the context through the fragment, so clicks are only
 * meaningful while the fragment is attached.
 */
package app.home.actions;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.igoe.fismobile.R;

import kotlin.Pair;

import java.util.List;

import collections.Lists;
import collections.Maps;

import app.util.UiHelpers;

import databinding.BubbleMenuBinding;
import app.binding.FragmentHomeBinding;

import navigation.AccountMenuArgs;

import accounts.AccountsPagerAdapter;

import app.analytics.ValueParams;
import app.analytics.AnalyticsTracker2;
import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import app.analytics.SendEventAction;

import app.util2.ViewExtensionsKt;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Owning fragment; every branch reads its binding, pager, context or host activity through
     * this reference rather than holding views itself.
     */
    private final HomeFragment homeFragment;

    /**
     * Selects the branch in onClick: 0 to 4 pick the fixed cases, and any other value, negative
     * ones included, falls to the account-details default.
     */
    private final int actionId;

    /**
     * Creating several listeners with the same fragment but different ids is how each control gets
     * its own behaviour.
     */
    public HomeClickListener(HomeFragment homeFragment, int id) {
        this.actionId = id;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break, so exactly one behaviour runs per click.
        switch (this.actionId) {
            case 0: {
                ViewExtensionsKt.requireMainActivity(homeFragment).toggleDrawer();
                break;
            }
            case 1: {
                FragmentHomeBinding binding = homeFragment.binding;
                // Any part of the binding chain may be null, for example after the fragment's view
                // is gone, so each bubble is resolved null-safely and later steps skip null
                // bubbles.
                BubbleMenuBinding menu = binding != null ? binding.bubbleMenu : null;
                FrameLayout first = menu != null ? menu.firstBubble : null;
                FrameLayout second = menu != null ? menu.secondBubble : null;
                FrameLayout third = menu != null ? menu.thirdBubble : null;
                // The bubble that the current mode is about to show
                FrameLayout shownBubble;
                // Precedence is bubbleMode 0 first, then singleBubbleIndex 0 to 2, then
                // pairedBubbleIndex 0 to 2. The layout chain below repeats these exact tests in
                // the same order, so the bubble picked here is the one that gets shown there.
                if (HomeFragment.bubbleMode == 0) {
                    shownBubble = third;
                } else if (HomeFragment.singleBubbleIndex == 0) {
                    shownBubble = second;
                } else if (HomeFragment.singleBubbleIndex == 1) {
                    shownBubble = first;
                } else if (HomeFragment.singleBubbleIndex == 2) {
                    shownBubble = third;
                } else if (HomeFragment.pairedBubbleIndex == 0) {
                    shownBubble = first;
                } else if (HomeFragment.pairedBubbleIndex == 1) {
                    shownBubble = third;
                } else if (HomeFragment.pairedBubbleIndex == 2) {
                    shownBubble = second;
                } else {
                    // No mode matched, for example bubbleMode 1 with both indices at -1, so
                    // nothing is opened or closed and focus is simply restored.
                    homeFragment.enableFocus();
                    break;
                }
                // Already shown: close the menu instead of opening it
                if (shownBubble == null || shownBubble.getVisibility() != View.INVISIBLE) {
                    homeFragment.closeBubbleMenu();
                    homeFragment.enableFocus();
                    break;
                }
                // A single Animation instance is started on one or two bubbles depending on the
                // branch, so paired bubbles animate together.
                Animation loadAnimation = AnimationUtils.loadAnimation(homeFragment.requireContext(), R.anim.boobles_icon_fab_open);
                // Gravity.BOTTOM | Gravity.START
                Integer bottomStartGravity = 8388691;
                // Gravity.TOP | Gravity.END
                Integer topEndGravity = 8388661;
                // Receives the lone shown bubble in the single-bubble branches and stays null in
                // the paired ones.
                FrameLayout singleBubble = null;
                // Worked case: bubbleMode 1, singleBubbleIndex -1, pairedBubbleIndex 0. The gate
                // picked first, so here first and second animate and become visible, third is
                // hidden, second is pinned top-end and first bottom-start.
                if (HomeFragment.bubbleMode == 0) {
                    if (second != null) {
                        second.startAnimation(loadAnimation);
                    }
                    if (third != null) {
                        third.startAnimation(loadAnimation);
                    }
                    // Fresh layout params replace the bubble's previous ones, so margins set by an
                    // earlier mode do not carry over.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams.gravity = 80;
                    layoutParams.topMargin = 30;
                    layoutParams.rightMargin = 50;
                    if (third != null) {
                        third.setLayoutParams(layoutParams);
                    }
                    if (first != null) {
                        first.setVisibility(View.INVISIBLE);
                    }
                    if (second != null) {
                        ViewExtensionsKt.setVisible(second);
                    }
                    if (third != null) {
                        ViewExtensionsKt.setVisible(third);
                    }
                    // Pairs each bubble with its gravity so the helper can place both bubbles of
                    // the pair in one call.
                    Pair[] gravities = new Pair[2];
                    gravities[0] = new Pair<>(third, topEndGravity);
                    gravities[1] = new Pair<>(second, bottomStartGravity);
                    UiHelpers.setViewGravities(gravities);
                } else if (HomeFragment.singleBubbleIndex == 0) {
                    if (second != null) {
                        second.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams2.gravity = 48;
                    layoutParams2.topMargin = 90;
                    layoutParams2.leftMargin = 90;
                    if (second != null) {
                        second.setLayoutParams(layoutParams2);
                    }
                    if (second != null) {
                        ViewExtensionsKt.setVisible(second);
                    }
                    if (first != null) {
                        first.setVisibility(View.INVISIBLE);
                    }
                    if (third != null) {
                        third.setVisibility(View.INVISIBLE);
                    }
                    singleBubble = second;
                    UiHelpers.setTopStartGravity(singleBubble);
                } else if (HomeFragment.singleBubbleIndex == 1) {
                    if (first != null) {
                        first.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams3.gravity = 48;
                    layoutParams3.topMargin = 90;
                    layoutParams3.leftMargin = 90;
                    if (first != null) {
                        first.setLayoutParams(layoutParams3);
                    }
                    if (first != null) {
                        ViewExtensionsKt.setVisible(first);
                    }
                    if (second != null) {
                        second.setVisibility(View.INVISIBLE);
                    }
                    if (third != null) {
                        third.setVisibility(View.INVISIBLE);
                    }
                    singleBubble = first;
                    UiHelpers.setTopStartGravity(singleBubble);
                } else if (HomeFragment.singleBubbleIndex == 2) {
                    if (third != null) {
                        third.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams4.gravity = 48;
                    layoutParams4.topMargin = 90;
                    layoutParams4.leftMargin = 90;
                    if (third != null) {
                        third.setLayoutParams(layoutParams4);
                    }
                    if (third != null) {
                        ViewExtensionsKt.setVisible(third);
                    }
                    if (first != null) {
                        first.setVisibility(View.INVISIBLE);
                    }
                    if (second != null) {
                        second.setVisibility(View.INVISIBLE);
                    }
                    singleBubble = third;
                    UiHelpers.setTopStartGravity(singleBubble);
                } else if (HomeFragment.pairedBubbleIndex == 0) {
                    if (first != null) {
                        first.startAnimation(loadAnimation);
                    }
                    if (second != null) {
                        second.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
                    // Gravity.END
                    layoutParams5.gravity = 8388613;
                    layoutParams5.topMargin = 30;
                    layoutParams5.rightMargin = 50;
                    if (second != null) {
                        second.setLayoutParams(layoutParams5);
                    }
                    if (first != null) {
                        ViewExtensionsKt.setVisible(first);
                    }
                    if (second != null) {
                        ViewExtensionsKt.setVisible(second);
                    }
                    if (third != null) {
                        third.setVisibility(View.INVISIBLE);
                    }
                    Pair[] gravities = new Pair[2];
                    gravities[0] = new Pair<>(second, topEndGravity);
                    gravities[1] = new Pair<>(first, bottomStartGravity);
                    UiHelpers.setViewGravities(gravities);
                } else if (HomeFragment.pairedBubbleIndex == 1) {
                    if (third != null) {
                        third.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams6.gravity = 48;
                    layoutParams6.topMargin = 90;
                    layoutParams6.leftMargin = 90;
                    if (third != null) {
                        third.setLayoutParams(layoutParams6);
                    }
                    if (first != null) {
                        first.setVisibility(View.INVISIBLE);
                    }
                    if (third != null) {
                        ViewExtensionsKt.setVisible(third);
                    }
                    if (second != null) {
                        second.setVisibility(View.INVISIBLE);
                    }
                    singleBubble = third;
                    UiHelpers.setTopStartGravity(singleBubble);
                } else if (HomeFragment.pairedBubbleIndex == 2) {
                    if (second != null) {
                        second.startAnimation(loadAnimation);
                    }
                    if (third != null) {
                        third.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams7.gravity = 80;
                    layoutParams7.topMargin = 30;
                    layoutParams7.rightMargin = 50;
                    if (third != null) {
                        third.setLayoutParams(layoutParams7);
                    }
                    if (second != null) {
                        ViewExtensionsKt.setVisible(second);
                    }
                    if (third != null) {
                        ViewExtensionsKt.setVisible(third);
                    }
                    if (first != null) {
                        first.setVisibility(View.INVISIBLE);
                    }
                    Pair[] gravities = new Pair[2];
                    gravities[0] = new Pair<>(third, topEndGravity);
                    gravities[1] = new Pair<>(second, bottomStartGravity);
                    UiHelpers.setViewGravities(gravities);
                }
                // Focus is re-enabled on every path out of this case, whether the menu opened,
                // closed or no mode matched.
                homeFragment.enableFocus();
                break;
            }
            case 2: {
                Context context = homeFragment.requireContext();
                // The store link only opens when the network check passes.
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    BubbleMenuBinding menu = binding != null ? binding.bubbleMenu : null;
                    View accountsBubble = menu != null ? menu.secondBubble : null;
                    // The link only opens while the accounts bubble is actually visible. This
                    // stops a tap on a hidden or animating-out bubble from navigating.
                    if (accountsBubble == null || accountsBubble.getVisibility() != View.VISIBLE) {
                        break;
                    }
                    // The static section is set and the header icons refreshed before leaving for
                    // the link, so the header already reflects the accounts section when the user
                    // returns.
                    HomeFragment.selectedSection = 1;
                    homeFragment.updateHeaderIcons();
                    ActivityMain main = ViewExtensionsKt.requireMainActivity(homeFragment);
                    String string = homeFragment.getString(R.string.utm_accounts);
                    main.openHsaStoreLink(string);
                }
                break;
            }
            case 3: {
                Context context1 = homeFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(context1)) {
                    // The event is logged before navigating, and only once the network check
                    // passed.
                    AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(homeFragment).getPermissionViewModel(), AnalyticsEvents.NOTIFICATION_CENTER_OPENED);
                    ViewExtensionsKt.navigateUnlessCurrent(homeFragment, R.id.notification_center_graph, null, null);
                }
                break;
            }
            case 4: {
                ViewPager viewPager = homeFragment.getViewPager();
                // A missing pager yields -1 - 1 = -2. Page 0 yields -1, so both are no-ops, while
                // page 3 yields 2. The pager is fetched again before use because the first lookup
                // may have returned null.
                int n = (viewPager != null ? viewPager.getCurrentItem() : -1) - 1;
                if (n >= 0) {
                    ViewPager viewPager2 = homeFragment.getViewPager();
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(n);
                        break;
                    }
                }
                break;
            }
            default: {
                // Requires the network, a pager, an AccountsPagerAdapter and a non-null account
                // list; if any of these is missing the click does nothing.
                Context context_ = homeFragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(context_)) {
                    ViewPager viewPager3 = homeFragment.getViewPager();
                    if (viewPager3 != null) {
                        int currentItem = viewPager3.getCurrentItem();
                        ViewPager viewPager4 = homeFragment.getViewPager();
                        PagerAdapter adapter = viewPager4 != null ? viewPager4.getAdapter() : null;
                        AccountsPagerAdapter accountsAdapter = adapter instanceof AccountsPagerAdapter ? (AccountsPagerAdapter) adapter : null;
                        if (accountsAdapter != null) {
                            List<Account> accounts = accountsAdapter.accounts;
                            if (accounts != null) {
                                // The current page index selects the account; getOrNull keeps an
                                // index past the list end from throwing, and then the click does
                                // nothing.
                                Account account = (Account) Lists.getOrNull(currentItem, accounts);
                                if (account != null) {
                                    AnalyticsTracker tracker = ViewExtensionsKt.requireBaseActivity(homeFragment).getPermissionViewModel();
                                    AnalyticsEventType event = AnalyticsEvents.ACCOUNT_DETAILS_OPENED;
                                    // HSA is tested before FSA, so an account flagged as both
                                    // reports HSA_DETAILS; one flagged as neither reports a null
                                    // screen.
                                    AnalyticsScreen screen = account.isHSA() ? AnalyticsScreen.HSA_DETAILS : account.isFSA() ? AnalyticsScreen.FSA_DETAILS : null;
                                    ValueParams eventData = new ValueParams(account, screen);
                                    SendEventAction pendingEvent = new SendEventAction(tracker, eventData, event);
                                    AnalyticsTracker2 client = tracker.tracker;
                                    // Account ID, type name and balance are sent as string
                                    // properties alongside the event, and tracking happens before
                                    // navigation.
                                    client.track(event, eventData, pendingEvent, Maps.mapOf(
                                            new Pair<>("Account ID", String.valueOf(account.getFlexKey())),
                                            new Pair<>("Account Type", account.getAccountType().name()),
                                            new Pair<>("Account Balance", String.valueOf(account.getBalance()))
                                    ));

                                    int destinationId = R.id.account_menu_fragment;
                                    AccountAction action = AccountAction.DETAILS;
                                    // The account and the DETAILS action travel as arguments to
                                    // the account menu destination, serialized through toBundle.
                                    AccountMenuArgs args = new AccountMenuArgs(account, action);
                                    ViewExtensionsKt.navigateUnlessCurrent(homeFragment, destinationId, args.toBundle(), null);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
