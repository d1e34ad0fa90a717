/*
 * Routes a switch's checked state to one of two fragments, chosen by caseId at construction. Case
 * 0 casts the fragment to HighYieldFragment and copies the state onto its toggleView's enabled
 * flag. Any other value casts it to ClearBiometricFragment, logs a TOGGLE_BIOMETRIC analytics
 * event and saves the new state for the current username. The caseId and the fragment's real type
 * must match, or the cast throws ClassCastException.
 */
package app.fragment.listeners;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;
import com.zenrador.fismobile.fragment.settings.ClearBiometricFragment;

import app.analytics.AnalyticsParams2;
import app.analytics.AnalyticsEvents;
import app.binding.HighYieldBinding;
import app.util2.RequestIdGenerator;
import app.util2.ViewExtensionsKt;
import app.settings.AppSettingsViewModel;

import runtime.Checks;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final Fragment fragment;

    public FragmentCheckedListener(Fragment fragment, int index) {
        this.caseId = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean b) {
        View targetView = null;
        switch (this.caseId) {
            case 0: {
                HighYieldFragment highYieldFragment = (HighYieldFragment) this.fragment;
                Checks.checkNotNullParameter(highYieldFragment, "this$0");
                HighYieldBinding highYieldBinding = highYieldFragment.binding;
                // A null binding leaves targetView null, so the change is ignored without error.
                if (highYieldBinding != null) {
                    targetView = highYieldBinding.toggleView;
                }

                if (targetView != null) {
                    targetView.setEnabled(b);
                    return;
                }
                return;
            }
            default: {
                ClearBiometricFragment clearBiometricFragment = (ClearBiometricFragment) this.fragment;
                Checks.checkNotNullParameter(clearBiometricFragment, "this$0");
                // The analytics value is the word fingerprint when switched on and the string
                // false when switched off.
                String str = (b) ? "fingerprint" : "false";

                ViewExtensionsKt.requireBaseActivity(clearBiometricFragment).getPermissionViewModel().logEvent(AnalyticsEvents.TOGGLE_BIOMETRIC, new AnalyticsParams2(str, null, 2));
                AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel) clearBiometricFragment.viewModel.getValue();
                // With no username the change is logged but not saved.
                String username = (String) appSettingsViewModel.currentUsername.getValue();
                if (username != null) {
                    Application application = appSettingsViewModel.application;
                    Checks.checkNotNullExpressionValue(application, "getApplication()");
                    // Null goes in the third argument and the checked state b in the last, so only
                    // the stored flag for this username changes.
                    RequestIdGenerator.saveCredentials(application, username, null, b);
                    return;
                }
            }
        }
    }
}
