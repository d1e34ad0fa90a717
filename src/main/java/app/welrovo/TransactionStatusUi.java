/*
 * Maps a transaction's status to what a row shows: a caption in the user's language, an icon
 * resource and a sticker colour resource. Each constant looks up its caption by key once, when the
 * enum class is first initialized, and keeps it in a final field. Captions therefore do not follow
 * later language changes. Companion.fromStatus picks the constant, trying the FX claim status
 * first and falling back to the transaction status.
 */
package app.welrovo;

import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;
import com.igoe.fismobile.R;

import app.util.UiHelpers;

import runtime.Checks;

public enum TransactionStatusUi {
   /**
    * The caption key "posted" differs from the constant name. POSTED, APPROVED and REVERSED
    * transaction statuses all show with this caption.
    */
   APPROVED(UiHelpers.getLanguageStringValue("posted"), R.drawable.ic_approved, R.color.status_approved),
   AUTHORIZED(UiHelpers.getLanguageStringValue("authorized"), R.drawable.ic_approved, R.color.status_approved),
   DENIED(UiHelpers.getLanguageStringValue("denied"), R.drawable.ic_denied, R.color.status_denied),
   PENDING(UiHelpers.getLanguageStringValue("pending"), R.drawable.ic_pending, R.color.status_pending),
   /**
    * Returned when neither status maps to anything. It shares the warning icon and action-required
    * colour with several other constants.
    */
   UNKNOWN(UiHelpers.getLanguageStringValue("unknown"), R.drawable.ic_warning, R.color.status_action_required),
   ACTION_REQUIRED(UiHelpers.getLanguageStringValue("action_required"), R.drawable.ic_warning, R.color.status_action_required),
   ONHOLD(UiHelpers.getLanguageStringValue("onhold"), R.drawable.ic_warning, R.color.status_action_required),
   OFFSET(UiHelpers.getLanguageStringValue("offset"), R.drawable.ic_approved, R.color.status_approved),
   RESOLVED(UiHelpers.getLanguageStringValue("resolved"), R.drawable.ic_approved, R.color.status_approved),
   RESOLVED_EMPLOYEE_PAY(UiHelpers.getLanguageStringValue("resolved_employee_pay"), R.drawable.ic_approved, R.color.status_approved),
   DEDUCTIBLE(UiHelpers.getLanguageStringValue("deductible"), R.drawable.ic_approved, R.color.status_approved),
   PAID(UiHelpers.getLanguageStringValue("paid"), R.drawable.ic_approved, R.color.status_approved),
   APPLIED_TO_DEDUCTIBLE(UiHelpers.getLanguageStringValue("fx_claim_status_applied_to_deductible"), R.drawable.ic_approved, R.color.status_approved),
   OVERPAID(UiHelpers.getLanguageStringValue("fx_claim_status_overpaid"), R.drawable.ic_warning, R.color.status_action_required),
   PARTIALLY_APPROVED(UiHelpers.getLanguageStringValue("fx_claim_status_partially_approved"), R.drawable.ic_warning, R.color.status_action_required),
   PARTIALLY_PAID(UiHelpers.getLanguageStringValue("fx_claim_status_partially_paid"), R.drawable.ic_warning, R.color.status_action_required),
   /**
    * Some names that sound like problems, such as INSUFFICIENT and INELIGIBLE, still use the
    * approved icon and colour. Only the caption tells them apart.
    */
   INSUFFICIENT(UiHelpers.getLanguageStringValue("insufficient"), R.drawable.ic_approved, R.color.status_approved),
   INSUFFICIENT_DOCUMENTATION(UiHelpers.getLanguageStringValue("insufficient_documentation"), R.drawable.ic_approved, R.color.status_approved),
   PENDED(UiHelpers.getLanguageStringValue("pended"), R.drawable.ic_approved, R.color.status_approved),
   INELIGIBLE(UiHelpers.getLanguageStringValue("ineligible"), R.drawable.ic_approved, R.color.status_approved),
   RESOLVED_OFFSET(UiHelpers.getLanguageStringValue("resolved_offset"), R.drawable.ic_approved, R.color.status_approved),
   INELIGIBLE_PARTIALLY_OFFSET(UiHelpers.getLanguageStringValue("ineligible_partially_offset"), R.drawable.ic_denied, R.color.status_denied);

   /**
    * fromStatus is static, so callers don't need this instance to map a status.
    */
   public static final TransactionStatusUi.Companion Companion = new TransactionStatusUi.Companion();
   private final String statusCaption;
   /**
    * Holds an R.drawable resource id, not a drawable.
    */
   private final int statusIcon;
   /**
    * Holds an R.color resource id, not a resolved colour value.
    */
   private final int stickerColor;

   private TransactionStatusUi(String statusCaption, int statusIcon, int stickerColor) {
      this.statusCaption = statusCaption;
      this.statusIcon = statusIcon;
      this.stickerColor = stickerColor;
   }

   public final String getStatusCaption() {
      return this.statusCaption;
   }

   public final int getStatusIcon() {
      return this.statusIcon;
   }

   public final int getStickerColor() {
      return this.stickerColor;
   }

   public static final class Companion {
      // The FX claim status decides first; the transaction status is used when it yields UNKNOWN.
      public static TransactionStatusUi fromStatus(TransactionStatus status, FXClaimStatusEnum fxClaimStatus) {
         // Both arguments are checked for null before any mapping.
         Checks.checkNotNullParameter(status, "status");
         Checks.checkNotNullParameter(fxClaimStatus, "fxClaimStatus");
         TransactionStatusUi fallback = TransactionStatusUi.UNKNOWN;
         TransactionStatusUi result;
         // NONE skips the FX mapping and goes straight to the fallback value.
         if (fxClaimStatus != FXClaimStatusEnum.NONE) {
            switch (fxClaimStatus) {
               case APPLIED_TO_DEDUCTIBLE:
                  result = TransactionStatusUi.APPLIED_TO_DEDUCTIBLE;
                  break;
               case APPROVED:
               case PARTIALLY_APPROVED:
               // The FX statuses PARTIALLY_APPROVED and REVERSED both show as APPROVED. The
               // transaction status PARTIALLY_APPROVED keeps its own PARTIALLY_APPROVED constant.
               case REVERSED:
                  result = TransactionStatusUi.APPROVED;
                  break;
               case ELIGIBLE_FOR_REIMBURSEMENT:
                  result = TransactionStatusUi.PENDING;
                  break;
               case DENIED:
                  result = TransactionStatusUi.DENIED;
                  break;
               case OVERPAID:
                  result = TransactionStatusUi.OVERPAID;
                  break;
               case PAID:
                  result = TransactionStatusUi.PAID;
                  break;
               case PARTIALLY_PAID:
                  result = TransactionStatusUi.PARTIALLY_PAID;
                  break;
               default:
                  // Any other FX value yields UNKNOWN, which hands the choice to the transaction
                  // status below.
                  result = fallback;
            }
         } else {
            result = fallback;
         }

         // Only an FX status of NONE or an unmapped one reaches this point. For example, fx=DENIED
         // with status=POSTED gives DENIED and ignores the status. fx=NONE with status=POSTED
         // gives APPROVED.
         if (result == fallback) {
            switch (status) {
               case APPLIED_TO_DEDUCTIBLE:
                  result = TransactionStatusUi.APPLIED_TO_DEDUCTIBLE;
                  break;
               case APPROVED:
               case POSTED:
               case REVERSED:
                  result = TransactionStatusUi.APPROVED;
                  break;
               case AUTHORIZED:
                  result = TransactionStatusUi.AUTHORIZED;
                  break;
               case DEDUCTIBLE:
                  result = TransactionStatusUi.DEDUCTIBLE;
                  break;
               case DENIED:
               // OVERPAYMENT shows as DENIED, while the separate OVERPAID status shows as
               // OVERPAID.
               case OVERPAYMENT:
                  result = TransactionStatusUi.DENIED;
                  break;
               case ELIGIBLE_FOR_REIMBURSEMENT:
               case NEW:
               case PENDING:
               case PROCESSING:
                  result = TransactionStatusUi.PENDING;
                  break;
               case INELIGIBLE:
                  result = TransactionStatusUi.INELIGIBLE;
                  break;
               case INELIGIBLE_PARTIALLY_OFFSET:
                  result = TransactionStatusUi.INELIGIBLE_PARTIALLY_OFFSET;
                  break;
               case INSUFFICIENT:
                  result = TransactionStatusUi.INSUFFICIENT;
                  break;
               case INSUFFICIENT_DOCUMENTATION:
                  result = TransactionStatusUi.INSUFFICIENT_DOCUMENTATION;
                  break;
               case OFFSET:
                  result = TransactionStatusUi.OFFSET;
                  break;
               case ONHOLD:
                  result = TransactionStatusUi.ONHOLD;
                  break;
               case OVERPAID:
                  result = TransactionStatusUi.OVERPAID;
                  break;
               case PAID:
                  result = TransactionStatusUi.PAID;
                  break;
               case PARTIALLY_APPROVED:
                  result = TransactionStatusUi.PARTIALLY_APPROVED;
                  break;
               case PARTIALLY_PAID:
                  result = TransactionStatusUi.PARTIALLY_PAID;
                  break;
               case PENDED:
                  result = TransactionStatusUi.PENDED;
                  break;
               case RESOLVED:
                  result = TransactionStatusUi.RESOLVED;
                  break;
               case RESOLVED_EMPLOYEE_PAY:
                  result = TransactionStatusUi.RESOLVED_EMPLOYEE_PAY;
                  break;
               case RESOLVED_OFFSET:
                  result = TransactionStatusUi.RESOLVED_OFFSET;
                  break;
               default:
                  // A status matched in neither switch ends as UNKNOWN, which shows the warning
                  // icon and the action-required colour.
                  result = fallback;
            }
         }

         return result;
      }
   }
}
