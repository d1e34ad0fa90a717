/*
 * Maps each e-claim UI status to the string resource for its label. Some statuses share a label.
 */
package app.account;

import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.igoe.fismobile.R;

public final class EClaimStatusMappingsKt {

    public static final int toStatusLabelRes(EClaimUIStatus eClaimUIStatus) {
        int statusLabelRes;
        switch (eClaimUIStatus) {
            // NONE is shown the same as NEW, with the eligible-for-reimbursement label.
            case NONE:
            case NEW:
                statusLabelRes = R.string.e_claim_ui_status_eligible_for_reimbursement;
                break;
            case MATCHED:
                statusLabelRes = R.string.e_claim_ui_status_matched_to_card_swipe;
                break;
            case REIMBURSED:
                statusLabelRes = R.string.e_claim_ui_status_billpay_processed;
                break;
            // Both entry-restriction statuses fall back to the plain expense label.
            case NOT_ALLOW_PARTICIPANT_CLAIM_ENTRY:
            case MISS_PARTICIPANT_CLAIM_ENTRY_UI_TEMPLATE:
                statusLabelRes = R.string.e_claim_ui_status_expense;
                break;
            case IN_PROCESS:
                statusLabelRes = R.string.e_claim_ui_status_submitted;
                break;
            case FULLY_PAID:
                statusLabelRes = R.string.e_claim_ui_status_paid;
                break;
            // Any status added later must get a case here or it throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return statusLabelRes;
    }

}
