/*
 * Handles clicks on the accounts floating action button menu, with the behaviour chosen by the
 * action number given at construction. For action 0 it reads the static selectors on HomeFragment
 * (fabLayoutMode, then fabVariant, then fabIndex) to pick which of the three containers
 * fabTransfer, fabTransferDeposit and fabTransferInvest shows the menu state. It then either
 * closes the menu through the fragment or lays out, animates and shows the buttons that belong to
 * that layout. The three selectors are read twice, once to test and once to open, so both passes
 * take matching branches while they stay unchanged. Any other action checks the network and the
 * Deposit button before handing off to the main activity. Every view access goes through a fresh
 * getBinding() call and is skipped when the binding, the menu binding or the view is null.
 */
package accounts;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.igoe.fismobile.R;

import app.binding.FabMenuBinding;
import app.binding.FragmentAccountsBinding;

import kotlin.Pair;
import app.util2.ViewExtensionsKt;
import app.util.UiHelpers;

/**
 * Click handler shared by the accounts FAB menu. Action 0 opens or closes the menu. Every other
 * action value opens the HSA store link.
 */
public final class AccountsFabClickListener  implements View.OnClickListener {
    /**
     * Set once in the constructor, so a listener instance performs the same kind of action on
     * every click.
     */
    public final int action;
    /**
     * Fragment whose binding is looked up again before each view access. A binding that becomes
     * null partway through a click turns the remaining steps into no-ops rather than failures.
     */
    public final AccountsFragment accountsFragment;

    public AccountsFabClickListener(AccountsFragment fragment, int action)
    {
        this.action = action;
        accountsFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once; the fragment reference is then reused for every
        // getBinding call below.
        int i = this.action;
        AccountsFragment fragment = accountsFragment;
        // Only 0 has its own case, so negative and positive values alike fall through to default.
        switch (i) {
            case 0: {
                // These locals are shared by all branches; fabMenu and fabView are reassigned
                // inside each null-checked chain before use.
                FragmentAccountsBinding b;
                FabMenuBinding fabMenu;
                FrameLayout fabView;
                boolean isTransferHidden;
                // The menu counts as closed when the FAB checked for the current layout is INVISIBLE
                if (HomeFragment.fabLayoutMode == 0) {
                    b = fragment.getBinding();
                    // Visibility 4 is View.INVISIBLE. A null binding, menu or view yields false
                    // here, which the check below treats as an open menu.
                    isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                            && (fabView = fabMenu.fabTransferInvest) != null && fabView.getVisibility() == 4;
                } else {
                    // Indicator per fabVariant: 0 checks Deposit, 1 checks Transfer, 2 checks
                    // Invest.
                    int i2 = HomeFragment.fabVariant;
                    if (i2 == 0) {
                        b = fragment.getBinding();
                        isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                                && (fabView = fabMenu.fabTransferDeposit) != null && fabView.getVisibility() == 4;
                    } else if (i2 == 1) {
                        b = fragment.getBinding();
                        isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                                && (fabView = fabMenu.fabTransfer) != null && fabView.getVisibility() == 4;
                    } else if (i2 == 2) {
                        b = fragment.getBinding();
                        isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                                && (fabView = fabMenu.fabTransferInvest) != null && fabView.getVisibility() == 4;
                    } else {
                        // Indicator per fabIndex: 0 checks Transfer, 1 checks Invest, 2 checks
                        // Deposit.
                        int i3 = HomeFragment.fabIndex;
                        if (i3 == 0) {
                            b = fragment.getBinding();
                            isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                                    && (fabView = fabMenu.fabTransfer) != null && fabView.getVisibility() == 4;
                        } else if (i3 == 1) {
                            b = fragment.getBinding();
                            isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                                    && (fabView = fabMenu.fabTransferInvest) != null && fabView.getVisibility() == 4;
                        } else if (i3 == 2) {
                            b = fragment.getBinding();
                            isTransferHidden = b != null && (fabMenu = b.fabMenu) != null
                                    && (fabView = fabMenu.fabTransferDeposit) != null && fabView.getVisibility() == 4;
                        } else {
                            // With fabIndex outside 0 to 2 there is no indicator and no layout to
                            // open, so only the tab icons are refreshed and the buttons are left
                            // untouched.
                            fragment.updateTabIcons();
                            return;
                        }
                    }
                }
                // A VISIBLE (0) or GONE (8) indicator, or a missing binding, counts as an open
                // menu, so the click closes it before the icons are refreshed. Example:
                // fabLayoutMode 1, fabVariant 1 and fabTransfer VISIBLE give false here and take
                // this path.
                if (!isTransferHidden) {
                    fragment.updateFabVisibility();
                    fragment.updateTabIcons();
                    return;
                }
                // requireContext throws IllegalStateException when the fragment is not attached.
                // The single Animation instance loaded here is started on every button the chosen
                // branch animates.
                Animation loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.boobles_icon_fab_open);
                FrameLayout layout;
                // 8388661 is top|end, 8388691 is bottom|start
                if (HomeFragment.fabLayoutMode == 0) {
                    // Two-button layout: Deposit and Invest both animate and are made visible,
                    // while Transfer is hidden.
                    b = fragment.getBinding();
                    if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                        fabView.startAnimation(loadAnimation);
                    }
                    b = fragment.getBinding();
                    if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                        fabView.startAnimation(loadAnimation);
                    }
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            -2,
                            -2
                    );
                    // 80 is Gravity.BOTTOM; the margins are raw pixels, not dp.
                    layoutParams.gravity = 80;
                    layoutParams.topMargin = 30;
                    layoutParams.rightMargin = 50;
                    b = fragment.getBinding();
                    // Only Invest receives these params; Deposit keeps the params it already has.
                    // Every branch builds its own params object, so no LayoutParams instance is
                    // shared between two views.
                    fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest;
                    if (fabView != null) {
                        fabView.setLayoutParams(layoutParams);
                    }
                    b = fragment.getBinding();
                    if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                        // INVISIBLE rather than GONE keeps Transfer's space in the layout.
                        fabView.setVisibility(View.INVISIBLE);
                    }
                    b = fragment.getBinding();
                    if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                        ViewExtensionsKt.setVisible(fabView);
                    }
                    b = fragment.getBinding();
                    if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                        ViewExtensionsKt.setVisible(fabView);
                    }
                    b = fragment.getBinding();
                    // Each Pair couples a view with a gravity value. Both views come from the same
                    // binding b, so a null binding or menu passes null as the view in both pairs.
                    UiHelpers.setViewGravities(new Pair[]{
                            new Pair<>(
                                    (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest,
                                    Integer.valueOf(8388661)
                            ), new Pair<>(
                                    (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferDeposit,
                                    Integer.valueOf(8388691)
                            )});
                } else {
                    int i2 = HomeFragment.fabVariant;
                    // Single-button layouts: fabVariant 0, 1 and 2 each animate and show one
                    // container and set the other two INVISIBLE.
                    if (i2 == 0) {
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                            fabView.startAnimation(loadAnimation);
                        }
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                -2,
                                -2
                        );
                        // 48 is Gravity.TOP, with 90-pixel top and left margins.
                        layoutParams.gravity = 48;
                        layoutParams.topMargin = 90;
                        layoutParams.leftMargin = 90;
                        b = fragment.getBinding();
                        fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferDeposit;
                        if (fabView != null) {
                            fabView.setLayoutParams(layoutParams);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                            ViewExtensionsKt.setVisible(fabView);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                            fabView.setVisibility(View.INVISIBLE);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                            fabView.setVisibility(View.INVISIBLE);
                        }
                        b = fragment.getBinding();
                        // setTopStartGravity receives null when the binding or the menu binding is
                        // missing.
                        layout = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferDeposit;
                        UiHelpers.setTopStartGravity(layout);
                    } else if (i2 == 1) {
                        // The same steps as fabVariant 0, with Transfer as the single shown
                        // button.
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                            fabView.startAnimation(loadAnimation);
                        }
                        FrameLayout.LayoutParams layoutParams12 = new FrameLayout.LayoutParams(
                                -2,
                                -2
                        );
                        layoutParams12.gravity = 48;
                        layoutParams12.topMargin = 90;
                        layoutParams12.leftMargin = 90;
                        b = fragment.getBinding();
                        fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransfer;
                        if (fabView != null) {
                            fabView.setLayoutParams(layoutParams12);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                            ViewExtensionsKt.setVisible(fabView);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                            fabView.setVisibility(View.INVISIBLE);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                            fabView.setVisibility(View.INVISIBLE);
                        }
                        b = fragment.getBinding();
                        layout = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransfer;
                        UiHelpers.setTopStartGravity(layout);
                    } else if (i2 == 2) {
                        // The same steps again, with Invest as the single shown button.
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                            fabView.startAnimation(loadAnimation);
                        }
                        FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(
                                -2,
                                -2
                        );
                        layoutParams13.gravity = 48;
                        layoutParams13.topMargin = 90;
                        layoutParams13.leftMargin = 90;
                        b = fragment.getBinding();
                        fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest;
                        if (fabView != null) {
                            fabView.setLayoutParams(layoutParams13);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                            ViewExtensionsKt.setVisible(fabView);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                            fabView.setVisibility(View.INVISIBLE);
                        }
                        b = fragment.getBinding();
                        if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                            fabView.setVisibility(View.INVISIBLE);
                        }
                        b = fragment.getBinding();
                        layout = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest;
                        UiHelpers.setTopStartGravity(layout);
                    } else {
                        // fabIndex 0 and 2 give two-button layouts and 1 gives a single-button
                        // one. An unchanged fabIndex outside 0 to 2 already returned during the
                        // indicator test, so no branch handles it here.
                        int i3 = HomeFragment.fabIndex;
                        // Example: fabLayoutMode 1, fabVariant 3, fabIndex 0 and fabTransfer
                        // INVISIBLE. Transfer and Deposit animate, Deposit gets END params with
                        // top 30 and right 50, both are shown, Invest turns INVISIBLE and the
                        // gravity pairs are applied.
                        if (i3 == 0) {
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                                fabView.startAnimation(loadAnimation);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                                fabView.startAnimation(loadAnimation);
                            }
                            FrameLayout.LayoutParams layoutParams14 = new FrameLayout.LayoutParams(
                                    -2,
                                    -2
                            );
                            // 8388613 is Gravity.END. These params go to Deposit, which
                            // setViewGravities then pairs with top|end, while Transfer is paired
                            // with bottom|start.
                            layoutParams14.gravity = 8388613;
                            layoutParams14.topMargin = 30;
                            layoutParams14.rightMargin = 50;
                            b = fragment.getBinding();
                            fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferDeposit;
                            if (fabView != null) {
                                fabView.setLayoutParams(layoutParams14);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                                ViewExtensionsKt.setVisible(fabView);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                                ViewExtensionsKt.setVisible(fabView);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                                fabView.setVisibility(View.INVISIBLE);
                            }
                            b = fragment.getBinding();
                            UiHelpers.setViewGravities(new Pair[]{
                                    new Pair<>(
                                            (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferDeposit,
                                            Integer.valueOf(8388661)
                                    ), new Pair<>(
                                            (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransfer,
                                            Integer.valueOf(8388691)
                                    )});
                        } else if (i3 == 1) {
                            // Gives the same result as fabVariant 2: Invest is shown with top
                            // params and the other two are hidden. Only the order of the
                            // visibility calls differs.
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                                fabView.startAnimation(loadAnimation);
                            }
                            FrameLayout.LayoutParams layoutParams15 = new FrameLayout.LayoutParams(
                                    -2,
                                    -2
                            );
                            layoutParams15.gravity = 48;
                            layoutParams15.topMargin = 90;
                            layoutParams15.leftMargin = 90;
                            b = fragment.getBinding();
                            fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest;
                            if (fabView != null) {
                                fabView.setLayoutParams(layoutParams15);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                                fabView.setVisibility(View.INVISIBLE);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                                ViewExtensionsKt.setVisible(fabView);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                                fabView.setVisibility(View.INVISIBLE);
                            }
                            b = fragment.getBinding();
                            layout = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest;
                            UiHelpers.setTopStartGravity(layout);
                        } else if (i3 == 2) {
                            // Gives the same result as fabLayoutMode 0: Deposit and Invest are
                            // shown, Invest gets bottom params, Transfer is hidden, and the same
                            // two gravity pairs are applied.
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                                fabView.startAnimation(loadAnimation);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                                fabView.startAnimation(loadAnimation);
                            }
                            FrameLayout.LayoutParams layoutParams16 = new FrameLayout.LayoutParams(
                                    -2,
                                    -2
                            );
                            layoutParams16.gravity = 80;
                            layoutParams16.topMargin = 30;
                            layoutParams16.rightMargin = 50;
                            b = fragment.getBinding();
                            fabView = (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest;
                            if (fabView != null) {
                                fabView.setLayoutParams(layoutParams16);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferDeposit) == null)) {
                                ViewExtensionsKt.setVisible(fabView);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransferInvest) == null)) {
                                ViewExtensionsKt.setVisible(fabView);
                            }
                            b = fragment.getBinding();
                            if (!(b == null || (fabMenu = b.fabMenu) == null || (fabView = fabMenu.fabTransfer) == null)) {
                                fabView.setVisibility(View.INVISIBLE);
                            }
                            b = fragment.getBinding();
                            UiHelpers.setViewGravities(new Pair[]{
                                    new Pair<>(
                                            (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferInvest,
                                            Integer.valueOf(8388661)
                                    ), new Pair<>(
                                            (b == null || (fabMenu = b.fabMenu) == null) ? null : fabMenu.fabTransferDeposit,
                                            Integer.valueOf(8388691)
                                    )});
                        }
                    }
                }
                // Reached after every opening branch, so the tab icons are refreshed whether the
                // menu was opened or closed.
                fragment.updateTabIcons();
                break;
            }

            // The store link is opened only when the network is available and the Deposit FAB is
            // VISIBLE (0). Otherwise the click does nothing.
            default: {
                // requireContext throws IllegalStateException if the fragment is detached, before
                // the network check runs.
                Context context = fragment.requireContext();
                // When this returns false, the click ends with nothing else done in this method.
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
                    FragmentAccountsBinding b = fragment.getBinding();
                    FabMenuBinding fabMenu;
                    FrameLayout transferDepositOverlay;
                    boolean isDepositShown = false;
                    // Visibility 0 is View.VISIBLE. INVISIBLE, GONE or any missing link in the
                    // binding chain leaves isDepositShown false.
                    if (b != null && (fabMenu = b.fabMenu) != null && (transferDepositOverlay = fabMenu.fabTransferDeposit) != null && transferDepositOverlay.getVisibility() == 0) {
                        isDepositShown = true;
                    }
                    if (isDepositShown) {
                        // The flag is set before the menu is reset and the store link is opened. The
                        // utm_accounts string is passed through to openHsaStoreLink.
                        HomeFragment.pendingFabAction = 1;
                        fragment.resetFabMenu();
                        ActivityMain activity = ViewExtensionsKt.requireMainActivity(fragment);
                        String string = fragment.getString(R.string.utm_accounts);
                        activity.openHsaStoreLink(string);
                    }
                }
                // Nothing follows the switch, so return here ends the click just as break would.
                return;
            }
        }
    }
}
