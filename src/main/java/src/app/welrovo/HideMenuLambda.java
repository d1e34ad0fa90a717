/*
 * No-argument callback that hides the transaction details screen's horizontal menu, doing nothing
 * when the fragment's binding or its menu view is null.
 */
package app.welrovo;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.binding.TransactionDetailsBinding;

import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class HideMenuLambda extends k_2 implements a_2 {
    public final TransactionDetailsFragment fragment;

    public HideMenuLambda(TransactionDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TransactionDetailsBinding binding = this.fragment.binding;
        // The binding is read at invoke time, not captured, so a callback that outlives the view
        // finds null and skips the hide.
        if (binding != null) {
            HorizontalMenuView horizontalMenuView = binding.horizontalMenu;
            if (horizontalMenuView != null) {
                horizontalMenuView.hide();
            }
        }
        return b0_2.a;
    }
}
