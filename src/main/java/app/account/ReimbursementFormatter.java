/*
 * The string resource that names a reimbursement method.
 */
package app.account;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.igoe.fismobile.R;

/**
 * Maps each reimbursement method to the string resource that names it, so a screen can show how a
 * user is paid back.
 */
public final class ReimbursementFormatter {
    private ReimbursementFormatter() {
    }

    public static int getMethodText(ReimbursementMethod method) {
        switch (method) {
            case CARD:
                return R.string.reimbursement_method_card;
            case DIRECT_DEPOSIT:
                return R.string.reimbursement_method_direct_deposit;
            case NONE:
                return R.string.reimbursement_method_none;
            // Any other method, including one added to the enum later, gets the unspecified label
            // instead of failing.
            default:
                return R.string.reimbursement_method_unspecified;
        }
    }
}
