/*
 * Handles dialog button presses for two screens, with the case number fixed at construction. Each
 * branch dismisses the dialog first: case 0 then launches the package launcher with the app's
 * package name, and any other case goes back as if Back were pressed.
 */
package app.clicklistener;

import android.content.DialogInterface;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;

import app.util2.ViewExtensionsKt;

/**
 * Dialog button handler; {@code caseIndex} selects the handler.
 */
public final class ClaimDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object target;

    /**
     * caseIndex 0 takes a BaseFragment; any other value takes a ClaimReceiptFragment.
     */
    public ClaimDialogClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseIndex;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                BaseFragment baseActivity = (BaseFragment) obj;
                dialogInterface.dismiss();
                // The package name is passed as the input to packageLauncher.
                baseActivity.packageLauncher.launch(baseActivity.getPackageName());
                return;
            }
            default: {
                ClaimReceiptFragment claimReceiptFragment = (ClaimReceiptFragment) obj;
                dialogInterface.dismiss();
                // Back is pressed on the base activity, not on the fragment itself.
                ViewExtensionsKt.getBaseActivity(claimReceiptFragment).onBackPressed();
                return;
            }
        }
    }
}
