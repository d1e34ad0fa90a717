/*
 * Acts on the index of the button chosen in the ineligible confirmation dialog that
 * MarkAsIneligibleAction builds.
 */
package accountactivity.list;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.binding.AccountActivityBindingBase;

public final class MarkAsIneligibleConfirmHandler extends uf.k_2 implements tf.l_2 {
    public final AccountActivityDetailsFragment fragment;

    public MarkAsIneligibleConfirmHandler(AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        HorizontalMenuView horizontalMenuView;
        // Button index 1 is the confirming choice.
        if (((Number) o).intValue() == 1) {
            // The static flag is set before the item is checked, so it becomes true even when no
            // item is loaded.
            AccountActivityDetailsFragment.showIneligibleDialog = true;
            AccountActivityItem accountActivityItem = this.fragment.getDetailsViewModel().accountActivityItem;
            // Without an item the mark call is skipped, but the menu selection below is still
            // cleared.
            if (accountActivityItem != null) {
                this.fragment.getEligibilityViewModel().adjudicateCard(accountActivityItem);
            }
            AccountActivityBindingBase binding = this.fragment.binding;
            if (binding != null && (horizontalMenuView = binding.horizontalMenu) != null) {
                horizontalMenuView.clearSelection();
            }
        }
        // Reached directly for any other index, such as 0 for No, which leaves the menu selection
        // unchanged.
        return if_.b0_2.a;
    }
}
