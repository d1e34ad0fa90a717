/*
 * Builds a confirmation alert for marking a transaction ineligible, with the localized description
 * and localized No and Yes labels. It shows the alert through the base activity with
 * showDialog(dialog, true). The chosen button index goes to a MenuSelectionLambda bound to the
 * same fragment.
 */
package app.welrovo;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import app.clicklistener.BaseFragment;
import app.dialog.AlertDialog;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;

import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class MarkIneligibleLambda extends k_2 implements a_2 {
    public final TransactionDetailsFragment fragment;

    public MarkIneligibleLambda(TransactionDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int n = TransactionDetailsFragment.DEFAULT_INDEX;

        TransactionDetailsFragment fragment = this.fragment;

        fragment.getClass();
        BaseFragment<?> baseFragment = ViewExtensionsKt.requireBaseActivity(fragment);

        String stringId = UiHelpers.getLanguageStringValue("mark_as_ineligible_desc");
        // Order matters: MenuSelectionLambda acts only on index 1, which is Yes here, and index 0
        // (No) does nothing.
        String[] strings = new String[]{
                UiHelpers.getLanguageStringValue("No"),
                UiHelpers.getLanguageStringValue("Yes")};

        AlertDialog dialog = AlertDialog.Factory.newInstance(stringId, null, strings, true, true, AlertDialog.Orientation.HORIZONTAL, new MenuSelectionLambda(fragment));
        baseFragment.showDialog(dialog, true);
        return b0_2.a;
    }
}
