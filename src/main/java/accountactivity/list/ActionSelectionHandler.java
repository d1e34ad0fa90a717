/*
 * Turns a tapped menu item on the details screen into the matching behaviour by comparing its
 * action with the SelectTarget values by identity. The receipt, mark, unmark, claim and ineligible
 * actions are each wrapped in their own action object and run through runIfOnline with the
 * fragment's context. Pay now instead navigates straight to the repayment screen.
 */
package accountactivity.list;

import android.content.Context;

import app.repayment.NorveLioPayArgs;
import app.ui.menu2.MenuItem;
import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.igoe.fismobile.R;

public final class ActionSelectionHandler extends uf.k_2 implements tf.l_2 {
    public final AccountActivityDetailsFragment fragment;

    public ActionSelectionHandler(AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        MenuItem menuItem = (MenuItem) o;
        uf.j_2.f(menuItem, "it");
        SelectTarget selectTarget = SelectTarget.ADD_RECEIPT;
        Object action = menuItem.action;
        boolean isClaimAction = true;
        // This branch returns early, but it yields the same result the other branches reach at the
        // end.
        if (action == selectTarget) {
            Context context = this.fragment.requireContext();
            uf.j_2.e(context, "requireContext()");
            ViewExtensionsKt.runIfOnline(context, new ShowReceiptDialogAction(this.fragment));
            return if_.b0_2.a;
        }
        if (action == SelectTarget.MARK_AS_PAID) {
            Context context2 = this.fragment.requireContext();
            uf.j_2.e(context2, "requireContext()");
            ViewExtensionsKt.runIfOnline(context2, new MarkAsPaidAction(this.fragment));
        } else if (action == SelectTarget.UNMARK_AS_PAID) {
            Context context3 = this.fragment.requireContext();
            uf.j_2.e(context3, "requireContext()");
            ViewExtensionsKt.runIfOnline(context3, new UnmarkAsPaidAction(this.fragment));
        } else {
            // isClaimAction starts true and stays true only for ADD_EXPENSE or PAY_CLAIM, so both
            // of these open the claims portal.
            if (action != SelectTarget.ADD_EXPENSE && action != SelectTarget.PAY_CLAIM) {
                isClaimAction = false;
            }
            if (isClaimAction) {
                Context context4 = this.fragment.requireContext();
                uf.j_2.e(context4, "requireContext()");
                ViewExtensionsKt.runIfOnline(context4, new ClaimsPortalAction(this.fragment));
            } else if (action == SelectTarget.MARK_AS_INELIGIBLE) {
                Context context5 = this.fragment.requireContext();
                uf.j_2.e(context5, "requireContext()");
                ViewExtensionsKt.runIfOnline(context5, new MarkAsIneligibleAction(this.fragment));
            } else if (action == SelectTarget.PAY_NOW) {
                // Pay now skips the online check and passes the details view model's item and
                // paymentEnabled flag as navigation arguments.
                ViewExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.online_repayment_pay_fragment, new NorveLioPayArgs(this.fragment.getDetailsViewModel().accountActivityItem, this.fragment.getDetailsViewModel().paymentEnabled).toBundle(), null);
            } else {
                // Any action not listed above, including null, reaches this throw.
                throw new IllegalStateException(androidx.databinding.g_2.a("Unexpected action type: ", action));
            }
        }
        return if_.b0_2.a;
    }
}
