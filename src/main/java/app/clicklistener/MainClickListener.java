/*
 * One click handler serving four ActivityMain buttons, chosen by type: 0 toggles the drawer, 1
 * steps back out of the settings flow, 2 opens or resets the profile section, and any other value
 * restores a pending access token and shows the language picker. Each branch only calls into the
 * activity it holds, so all navigation goes through that activity's NavController.
 */
package app.clicklistener;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.zenrador.fismobile.activity.ActivityMain;
import com.igoe.fismobile.R;

import java.util.ArrayList;

import bundles.BundleBuilder;
import kotlin.Pair;
import app.dialog.LanguagesListDialog;
import insets.WindowInsetsHelper;
import androidx.navigation.NavController;
import app.profile.ProfileViewModel;
import runtime.Checks;
import app.util.UiHelpers;
import app.util2.PreferenceStore;
import app.util2.ViewExtensionsKt;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityMain activity;

    public MainClickListener(ActivityMain activityMain, int i) {
        this.type = i;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityMain menuActivity = this.activity;
                Checks.checkNotNull(menuActivity, "this$0");
                menuActivity.toggleDrawer();
                break;
            case 1:
                ActivityMain settingsActivity = this.activity;
                Checks.checkNotNull(settingsActivity, "this$0");
                // When ensureNetworkAvailable returns false, the click is ignored.
                if (ViewExtensionsKt.ensureNetworkAvailable(settingsActivity)) {
                    boolean onChangePassword = settingsActivity.isCurrentDestination(R.id.settings_change_password_fragment);
                    NavController navController = settingsActivity.getNavController();
                    // From the change-password screen, back returns to settings_fragment, which
                    // stays on the stack, rather than going one step. navigateUp is that single
                    // step from any other screen.
                    if (onChangePassword) {
                        navController.popBackStack(R.id.settings_fragment, false);
                        break;
                    } else {
                        navController.navigateUp();
                        break;
                    }
                }
                break;
            case 2:
                ActivityMain profileActivity = this.activity;
                Checks.checkNotNull(profileActivity, "this$0");
                // A tap while already on profile2_fragment pops everything above it, which resets
                // the section. Otherwise the profile graph opens through HomeRouteBuilder, so the
                // stack is first popped back to home_fragment.
                if (!profileActivity.isCurrentDestination(R.id.profile2_fragment)) {
                    BaseFragment.Companion.navigateIfNew(profileActivity, R.id.profile2_graph, null, true, HomeRouteBuilder.INSTANCE);
                    break;
                } else {
                    profileActivity.getNavController().popBackStack(R.id.profile2_fragment, false);
                    break;
                }
            default:
                ActivityMain activityMain = this.activity;
                Checks.checkNotNull(activityMain, "this$0");
                // On the challenge or change-password screens, the temporary token, if one is
                // held, becomes the access token before the picker opens.
                if (activityMain.isCurrentDestination(R.id.settings_challenge_fragment) || activityMain.isCurrentDestination(R.id.settings_change_password_fragment)) {
                    String accessToken = activityMain.getAuthManager().getTempaccessToken();
                    if (accessToken != null) {
                        activityMain.getAuthManager().setAccessToken(accessToken);
                    }
                }
                Window window = activityMain.getWindow();
                Handler handler = ViewExtensionsKt.mainHandler;
                if (window != null) {
                    // -1 is 0xFFFFFFFF, opaque white, paired here with the light status-bar
                    // appearance flag.
                    window.setStatusBarColor(-1);
                    WindowInsetsHelper.setAppearanceLightStatusBars(window, true);
                }
                int noSelectionValue = LanguagesListDialog.NO_SELECTION;
                Pair[] arguments = new Pair[1];
                String str = UiHelpers.getLanguageStringValue("choose_language");
                ArrayList languageList = com.google.gson.internal.f_2.d(activityMain, activityMain.getSupportedLanguages());
                ProfileViewModel profileViewModel = activityMain.getWalletViewModel();
                boolean languageFlag = activityMain.getChangeLanguageAllowed();
                Checks.checkNotNull(profileViewModel, "profileViewModel");
                // The list, host activity and view model are set directly as fields, and only the
                // title goes through arguments. All of them are in place before showDialog runs.
                LanguagesListDialog languagesListDialog = new LanguagesListDialog();
                languagesListDialog.values = languageList;
                languagesListDialog.baseActivity = activityMain;
                languagesListDialog.profileViewModel = profileViewModel;
                languagesListDialog.setSelectedFlag(languageFlag);
                arguments[0] = new Pair<>("title", str);
                languagesListDialog.setArguments(BundleBuilder.bundleOf(arguments));
                activityMain.showDialog(languagesListDialog, true);
        }
    }
}
