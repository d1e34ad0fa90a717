/*
 * Maps bill-pay item statuses to colour resources and recurring claim types to optional label
 * resources.
 */
package app.account;

import com.zenrador.fismobile.repository.model.payment.RecurringClaimType;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.igoe.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class BillPayMappingsKt {

    public static final int toStatusColorRes(ViewBillPayItemStatus viewBillPayItemStatus) {
        Intrinsics.checkNotNullParameter(viewBillPayItemStatus, "<this>");
        int statusColorRes;
        // Only SCHEDULED (pending colour) and FAILED (denied colour) are mapped. Any other status
        // throws NoWhenBranchMatchedException.
        switch (viewBillPayItemStatus) {
            case SCHEDULED:
                statusColorRes = R.color.status_pending;
                break;
            case FAILED:
                statusColorRes = R.color.status_denied;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return statusColorRes;
    }

    /**
     * The return type is a boxed Integer so that NONE can return null, meaning no label. Unlisted
     * types throw NoWhenBranchMatchedException.
     */
    public static final Integer toLabelRes(RecurringClaimType recurringClaimType) {
        Intrinsics.checkNotNullParameter(recurringClaimType, "<this>");
        Integer labelRes = null;
        switch (recurringClaimType) {
            case NONE:
                break;
            case HSA_ONLINE_PAYMENT:
                labelRes = R.string.hsa_online_payment;
                break;
            case RECURRING_CLAIM:
                labelRes = R.string.recurring_claim;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return labelRes;
    }


}
