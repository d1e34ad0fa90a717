/*
 * Menu callback on the transaction details screen that routes the tapped item by its target.
 * ADD_RECEIPT leads to the receipt dialog and MARK_AS_INELIGIBLE to the confirmation alert, each
 * wrapped in runIfOnline with the fragment's context. Any other target falls through and does
 * nothing.
 */
package app.welrovo;

import kotlin.Unit;
import android.content.Context;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import accountactivity.list.SelectTarget;

import app.ui.menu2.MenuItem;
import app.util2.ViewExtensionsKt;

import if_.b0_2;

import tf.a_2;
import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class ReceiptActionLambda extends k_2 implements l_2 {
    public final TransactionDetailsFragment fragment;

    public ReceiptActionLambda(TransactionDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        MenuItem menuItem = (MenuItem) value;
        j_2.f(menuItem, "it");

        SelectTarget addReceipt = SelectTarget.ADD_RECEIPT;
        TransactionDetailsFragment fragment = this.fragment;

        Object target = menuItem.action;
        Context context;
        a_2<Unit> action;
        // Targets are compared by reference with ==, so only the exact SelectTarget constants
        // match.
        if (target == addReceipt) {
            // requireContext throws if the fragment is detached, so a tap that arrives after
            // detachment fails here rather than opening anything.
            context = fragment.requireContext();
            j_2.e(context, "requireContext()");
            action = new ReceiptDialogLambda(fragment);
            ViewExtensionsKt.runIfOnline(context, action);
        } else if (target == SelectTarget.MARK_AS_INELIGIBLE) {
            context = fragment.requireContext();
            j_2.e(context, "requireContext()");
            action = new MarkIneligibleLambda(fragment);
            ViewExtensionsKt.runIfOnline(context, action);
        }
        return b0_2.a;
    }
}
