/*
 * When invoked, clears the selected entry of the details fragment's horizontal menu and returns
 * the same fixed result object as the other actions here.
 */
package accountactivity.list;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.binding.AccountActivityBindingBase;

public final class ClearMenuAction extends uf.k_2 implements tf.a_2 {
    public final AccountActivityDetailsFragment fragment;

    public ClearMenuAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HorizontalMenuView horizontalMenuView;
        AccountActivityBindingBase binding = this.fragment.binding;
        // Does nothing if the fragment has no binding or the binding has no menu, so it can run at
        // any time.
        if (binding != null && (horizontalMenuView = binding.horizontalMenu) != null) {
            horizontalMenuView.clearSelection();
        }
        return if_.b0_2.a;
    }
}
