/*
 * Serves two buttons of OpportunityViewAccountFragment, chosen by the action value. Both do
 * nothing unless ensureNetworkAvailable passes. Action 0 navigates to edit_withdrawal_account. Any
 * other action shows a two-button dialog about deleting the direct deposit account and hands the
 * chosen value to ViewAccountDeleteLambda.
 */
package app.opportunities.ui;

import android.content.Context;
import android.view.View;

import app.clicklistener.BaseFragment;

import app.dialog.AlertDialog;

import app.util.UiHelpers;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunityViewAccountFragment;
import com.igoe.fismobile.R;

public final class ViewAccountClickListener implements View.OnClickListener {
    public final int action;
    public final OpportunityViewAccountFragment fragment;

    public ViewAccountClickListener(OpportunityViewAccountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OpportunityViewAccountFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
                    // No arguments bundle is passed; destination and fragment are the only inputs
                    // this branch chooses.
                    ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.edit_withdrawal_account, null, null);
                }
                return;
            default:
                Context context2 = fragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(context2)) {
                    BaseFragment<?> baseActivity = ViewExtensionsKt.requireBaseActivity(fragment);
                    // Every text comes from UiHelpers.getLanguageStringValue. The labels are
                    // listed No then Yes, and ViewAccountDeleteLambda acts only when it receives
                    // 1.
                    AlertDialog alertDialog = AlertDialog.Factory.newInstance(UiHelpers.getLanguageStringValue("delete_direct_deposit_account_desc"), null, new String[]{UiHelpers.getLanguageStringValue("No"), UiHelpers.getLanguageStringValue("Yes")}, true, true, AlertDialog.Orientation.HORIZONTAL, new ViewAccountDeleteLambda(fragment));
                    baseActivity.showDialog(alertDialog, true);
                }
                return;
        }
    }
}
