/*
 * Routes a click on the personal info screen to one of two actions, chosen by the mode given at
 * construction. Mode 0 opens the contributions account form, and any other value opens profile
 * editing. Both paths do nothing unless canProceed passes for the fragment's context. Profile
 * editing also checks impersonation: without it the code logs an analytics event and navigates,
 * and with it the code shows an error on the base fragment.
 */
package app.profile2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.clicklistener.BaseFragment;
import app.util2.RequestIdGenerator;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.igoe.fismobile.R;

import uf.j_2;

public final class PersonalInfoClickListener implements View.OnClickListener {
    /**
     * Only 0 is special in onClick, so every other value, including negatives, means edit profile.
     */
    public final int mode;
    public final PersonalInfoFragment fragment;

    public PersonalInfoClickListener(PersonalInfoFragment personalInfoFragment, int i) {
        this.mode = i;
        this.fragment = personalInfoFragment;
    }

    private final void openContributionsForm(Fragment fragment, View view) {
        j_2.f(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        j_2.e(requireContext, "requireContext()");
        if (ViewExtensionsKt.canProceed(requireContext)) {
            ViewExtensionsKt.navigate(fragment, R.id.hsa_contributions_account_form_fragment, null, null);
        }
    }

    private final void openEditProfile(Fragment fragment, View view) {
        j_2.f(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        j_2.e(requireContext, "requireContext()");
        if (ViewExtensionsKt.canProceed(requireContext)) {
            if (!RequestIdGenerator.isImpersonationUser()) {
                // Only the path without impersonation logs the edit event, so a blocked attempt
                // records nothing.
                AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseFragment(fragment).getPermissionViewModel(), AnalyticsEvents.EDIT_PROFILE);
                BaseFragment.navigate(ViewExtensionsKt.requireBaseFragment(fragment), R.id.edit_profile, null, null, true);
                // The return means the impersonation error below is reached only while
                // impersonating.
                return;
            }
            // Impersonating users may not edit the profile
            BaseFragment<?> baseFragment = ViewExtensionsKt.requireBaseFragment(fragment);
            String string = fragment.getString(R.string.impersonation_user_error);
            j_2.e(string, "getString(R.string.impersonation_user_error)");
            baseFragment.showErrorMessage(string);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                openContributionsForm(this.fragment, view);
                return;
            default:
                openEditProfile(this.fragment, view);
                return;
        }
    }
}
