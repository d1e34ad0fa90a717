/*
 * Acts on a numeric choice only when ViewExtensionsKt.ensureNetworkAvailable returns true for the
 * fragment; otherwise nothing runs. Choice 0 passes the stored language code and the username to
 * f_2.e and then calls setLanguage. Choice 1 saves the language through the view model's
 * sendLanguage (SendLanguageCoroutine), unless the session is an impersonation one. Other values
 * change nothing. Once the network check passes, the cache directory is cleared in every case.
 */
package app.util2;

import app.clicklistener.BaseFragment;
import app.profile.ProfileViewModel;

public final class BiometricEnableAction extends uf.k_2 implements tf.l_2 {
    public final BaseFragment<?> activity;
    public final String username;
    public final ProfileViewModel viewModel;

    public BiometricEnableAction(BaseFragment<?> baseFragment, String username, ProfileViewModel profileViewModel) {
        super(1);
        this.activity = baseFragment;
        this.username = username;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int choice = ((Number) obj).intValue();
        BaseFragment<?> activity = this.activity;
        if (ViewExtensionsKt.ensureNetworkAvailable(activity)) {
            String username = this.username;
            if (choice != 0) {
                if (choice == 1) {
                    // Impersonation users get a localized error message, and no coroutine is
                    // launched.
                    if (RequestIdGenerator.isImpersonationUser()) {
                        String message = activity.getString(com.igoe.fismobile.R.string.impersonation_user_error);
                        uf.j_2.e(message, "baseActivity.getString(R…impersonation_user_error)");
                        activity.showErrorMessage(message);
                    } else {
                        String usernameValue = String.valueOf(username);
                        ProfileViewModel profileViewModel = this.viewModel;
                        // getClass() dereferences profileViewModel, so a null view model throws
                        // NullPointerException before the scope is built.
                        profileViewModel.getClass();
                        profileViewModel.sendLanguage(usernameValue);
                    }
                }
            } else {
                com.google.gson.internal.f_2.e(activity, RequestIdGenerator.getLanguageCode(), username, Boolean.FALSE);
                Boolean bool = Boolean.TRUE;
                activity.setLanguage(activity, username, bool, bool);
            }
            // Reached for choice 0, for choice 1 including the impersonation error, and for any
            // other value.
            ViewExtensionsKt.clearCacheDirectory(activity);
        }
        return if_.b0_2.a;
    }
}
