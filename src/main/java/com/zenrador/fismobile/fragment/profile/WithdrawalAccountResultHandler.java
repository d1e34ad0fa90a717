/*
 * Reacts to an integer choice made on the withdrawal account screen. A choice of 1 logs an
 * account-validation analytics event for the profile validation screen and opens the account
 * validation fragment with fresh arguments. Any other value logs the same event with default
 * parameters. It then either pops back to the edit profile fragment or, if that fails, calls
 * popBackStackTo for the home fragment.
 */
package com.zenrador.fismobile.fragment.profile;

import androidx.biometric.y_2;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsParams2;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;

import app.clicklistener.BaseFragment;

import app.profile2.AccountValidationFragmentArgs;

import app.util2.ViewExtensionsKt;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawalAccountResultHandler extends Lambda implements Function1 {
    public final ProfileWithdrawalAccountFragment fragment;

    public WithdrawalAccountResultHandler(ProfileWithdrawalAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Number argument throws ClassCastException here, before any analytics or navigation
        // runs.
        int choice = ((Number) value).intValue();
        ProfileWithdrawalAccountFragment fragment = this.fragment;
        // 1 opens account validation; anything else goes back to the edit profile screen or home.
        if (choice == 1) {
            // The base activity is looked up again for each call, so the fragment must still be
            // attached or requireBaseActivity will fail.
            ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel().logEvent(AnalyticsEvents.ACCOUNT_VALIDATION_PROMPT, new AnalyticsParams2(null, AnalyticsScreen.PROFILE_VALIDATION, 1));
            // navigateIfNew is used, so the destination is opened only when it is new, with
            // animations and no extra options.
            BaseFragment.Companion.navigateIfNew(ViewExtensionsKt.requireBaseActivity(fragment), R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), true, null);
        } else {
            AnalyticsTracker tracker = ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel();
            AnalyticsEventType event = AnalyticsEvents.ACCOUNT_VALIDATION_PROMPT;
            // Same event as the choice-1 branch, but logged through the default-parameter overload
            // instead of with the profile validation screen.
            AnalyticsTracker.logEvent(tracker, event);
            // tryPopBackStack decides the path: when it returns true, the edit profile destination
            // is also passed to r with false; otherwise the home-fragment call below runs instead.
            if (ViewExtensionsKt.tryPopBackStack(fragment, R.id.edit_profile_fragment)) {
                y_2.a(fragment).popBackStack(R.id.edit_profile_fragment, false);
            } else {
                ViewExtensionsKt.popBackStackTo(R.id.home_fragment, fragment, false);
            }
        }

        return Unit.INSTANCE;
    }
}
