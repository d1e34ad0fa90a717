/*
 * Turns one AccountActivityItem into what the account activity screens show: ordered detail
 * sections, a status color, localized status text, a provider label and a display amount.
 * detailSections is the main entry. It switches on the item type's ordinal, fills Pair
 * arrays from label resources and value strings, turns them into row maps with PairArrayUtils, and
 * wraps the maps in SingleDetails or ListDetails sections. The smaller helpers here supply the
 * formatted values and the optional adjudication, deposit and tax rows that several cases share.
 * Status text runs through viewStatus first, then statusColor or statusKey.
 */
package app.account;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.biometric.w_2;
import androidx.biometric.y_2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection;
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails;
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails;
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail;
import com.google.gson.internal.a_2;
import com.igoe.fismobile.R;

import app.coroutines.CurrencyFormats;

import display.DisplayText;

import app.coroutines.DateFormats;
import app.util.UiHelpers;

import kotlin.Pair;

import kotlin.NoWhenBranchMatchedException;


import collections.ArrayFilters;
import collections.CollectionsEmptyList;
import collections.CollectionsEmptyMap;
import collections.IterableExtensions;
import collections.IterableSizes;
import collections.PairArrayUtils;

import maps.ViewBindingAdapters;

import strings.StringChecks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so every result depends only on the arguments and on the static formatters and
 * language lookups it calls.
 */
public final class ServiceStartDateUtils {

    /**
     * Builds the adjudication totals section from nine amounts, or returns null when none of them
     * would show. Each amount passes through nonZeroAmount and then formatAmount, so a zero amount
     * or missing AdjudicationDetails gives that row a null value instead of a formatted zero. For
     * example, pended 0.0 and denied 25.0 with the rest zero gives a null pending row and a
     * formatted denied row, and the section is returned. Nine zeros return null. detailSections
     * puts the result straight into its section arrays, so that element may be null.
     */
    public static final SingleDetails adjudicationDetails(AccountActivityItem item) {
        Pair[] pairs = new Pair[9];
        AdjudicationDetails adjudication = item.getAdjudicationDetails();
        pairs[0] = new Pair<>(R.string.account_activity_totals_pending,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getPended()) : null));
        // The getter is read again before each row. Every row repeats the same null check, so a
        // missing AdjudicationDetails makes all nine values null.
        adjudication = item.getAdjudicationDetails();
        pairs[1] = new Pair<>(R.string.account_activity_totals_denied,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getDenied()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[2] = new Pair<>(R.string.account_activity_totals_excluded,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getExcluded()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[3] = new Pair<>(R.string.account_activity_totals_eligible,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getEligible()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[4] = new Pair<>(R.string.account_activity_totals_deductible,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getDeductible()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[5] = new Pair<>(R.string.account_activity_totals_offset,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getOffset()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[6] = new Pair<>(R.string.account_activity_totals_on_hold,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getOnHold()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[7] = new Pair<>(R.string.account_activity_totals_low_funds,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getLowFunds()) : null));
        adjudication = item.getAdjudicationDetails();
        pairs[8] = new Pair<>(R.string.account_activity_totals_approved,
                formatAmount(adjudication != null ? nonZeroAmount(adjudication.getApproved()) : null));
        // The map is keyed by the label resource ids; its values are what the loop below inspects.
        Map rows = PairArrayUtils.pairsToMap(pairs);
        SingleDetails details = new SingleDetails(R.string.account_activity_adjudication_details, rows);
        // The section is dropped when no row has a value
        for (String value : details.getRows().values()) {
            if (value != null) {
                return details;
            }
        }
        // Reached when every value is null, which happens with no adjudication details or with all
        // nine amounts equal to 0.0.
        return null;
    }

    /**
     * Passes null through instead of formatting zero, so a caller can leave a row without a value.
     * Non-null amounts go through CurrencyFormats.formatCurrency and are turned into a String.
     */
    public static final String formatAmount(Double d) {
        return d != null ? CurrencyFormats.formatCurrency(d.doubleValue()).toString() : null;
    }

    /**
     * Unlike formatAmount this never returns null: a missing amount is formatted as 0.0, so rows
     * built with it always carry a currency string.
     */
    public static String formatAmountOrZero(Double d) {
        return CurrencyFormats.formatCurrency(d != null ? d.doubleValue() : 0.0).toString();
    }

    /**
     * Uses the static DateFormats.dateFormat and passes null through, so a missing date leaves
     * its row value null.
     */
    public static final String formatDate(Date date) {
        DateFormats support = DateFormats.INSTANCE;
        return date != null ? DateFormats.dateFormat.format(date) : null;
    }

    /**
     * Builds the deposit breakdown section with three rows: total (forfeited plus applied),
     * applied and forfeited. The section is returned only when the forfeited amount is above zero;
     * otherwise the result is null even though the rows were built. For example, applied 80.0 and
     * forfeited 20.0 gives a total row of 100.0 and the section is returned, while forfeited 0.0
     * returns null. depositTitle applies the same forfeited test, so a non-null section always
     * comes with the transaction_details header title.
     */
    public static final SingleDetails depositDetails(AccountActivityItem item) {
        DepositDetails depositDetails = item.getDepositDetails();
        SingleDetails result = null;
        Map rows;
        if (depositDetails != null) {
            Pair[] pairs = new Pair[3];
            DepositDetails current = item.getDepositDetails();
            Double appliedAmount = current != null ? current.getAppliedAmount() : null;
            double applied = appliedAmount;
            current = item.getDepositDetails();
            Double forfeitedAmount = current != null ? current.getForfeitedAmount() : null;
            pairs[0] = new Pair<>(R.string.transaction_details_total,
                    formatAmountOrZero(forfeitedAmount + applied));
            current = item.getDepositDetails();
            pairs[1] = new Pair<>(R.string.applied,
                    formatAmountOrZero(current != null ? current.getAppliedAmount() : null));
            current = item.getDepositDetails();
            pairs[2] = new Pair<>(R.string.forfeited,
                    formatAmountOrZero(current != null ? current.getForfeitedAmount() : null));
            rows = PairArrayUtils.pairsToMap(pairs);
        } else {
            rows = null;
        }
        // With no deposit details the section gets an empty map, but the forfeited check below
        // then returns null anyway.
        Map detailRows = rows == null ? CollectionsEmptyMap.EMPTY : rows;
        SingleDetails details = new SingleDetails(R.string.deposit_details, detailRows);
        if (item.getDepositDetails() != null) {
            DepositDetails current = item.getDepositDetails();
            Double forfeitedAmount = current != null ? current.getForfeitedAmount() : null;
            if (forfeitedAmount > 0.0) {
                result = details;
            }
        }
        return result;
    }

    /**
     * Picks the title resource for the header section of deposit-type items. It returns
     * transaction_details when the forfeited amount is above zero, and account_activity_details
     * when that amount is zero or negative or the details are missing.
     */
    public static final int depositTitle(DepositDetails depositDetails) {
        if (depositDetails != null) {
            Double forfeitedAmount = depositDetails.getForfeitedAmount();
            if (forfeitedAmount > 0.0) {
                return R.string.transaction_details;
            }
        }
        return R.string.account_activity_details;
    }

    /**
     * Builds the ordered section list for one item. The type's ordinal picks a case, and each case
     * builds its own rows and section kinds. SingleDetails holds one row map; ListDetails holds a
     * list of row maps, one per line. Sections from adjudicationDetails and depositDetails may be
     * null elements of the arrays. Context is read only in the ordinal 4 case, for line status
     * labels. An ordinal without a case returns the initial empty list.
     */
    public static final List<DetailsSection> detailSections(AccountActivityItem item, Context context) {
        AccountActivityItemType type = item.getType();
        // Cases are AccountActivityItemType ordinals
        int ordinal = type.ordinal();
        // Label resources used by more than one case are read once here; labels needed in a single
        // place reference R.string directly.
        Integer accountLabel = R.string.aai_details_account;
        Integer checkNumberLabel = R.string.aai_details_check_number;
        Integer reimbursementMethodLabel = R.string.aai_details_reimbursement_method;
        Integer claimantLabel = R.string.claim_details_claimant;
        Integer descriptionLabel = R.string.claim_details_description;
        Integer paymentIdLabel = R.string.aai_details_payment_id;
        Integer denialReasonLabel = R.string.aai_details_denial_reason;
        Integer checkClearedDateLabel = R.string.aai_details_check_cleared_date;
        Integer paidOopLabel = R.string.account_activity_totals_paid_oop;
        Integer providerChargedLabel = R.string.account_activity_totals_provider_charged;
        Integer categoryDescriptionLabel = R.string.aai_details_category_description;
        Integer serviceEndDateLabel = R.string.claim_details_service_end_date;
        // sections starts as the empty list and serves as the result for unhandled ordinals. Cases
        // 0, 3 and 4 also use it as a fallback list, and every handled case overwrites it before
        // break.
        List sections = CollectionsEmptyList.EMPTY;
        // checkClearedDate, text and extraRows start null and are set only by the case that needs
        // them. Only one case runs per call, so they never carry values from one case into
        // another.
        Date checkClearedDate = null;
        String text = null;
        Map extraRows = null;
        switch (ordinal) {
            // Two sections: a ten-row details section, then the adjudication section, which may be
            // null. The amount comes from displayAmount, and the IRS reporting category and the
            // type come from the HSA transaction detail.
            case 7:
                {
                    SingleDetails[] sectionArray = new SingleDetails[2];
                    Pair[] pairs = new Pair[10];
                    // The account row shows the custom description as it is, without
                    // DisplayText.formatText.
                    pairs[0] = a_2.S(accountLabel, item.getCustomDescription());
                    pairs[1] = a_2.S(R.string.claim_details_date_of_transaction, formatDate(item.getTransactionDate()));
                    pairs[2] = a_2.S(R.string.aai_details_amount, formatAmountOrZero(displayAmount(item)));
                    HsaTransactionDetail hsaTransactionDetail = item.getHsaTransactionDetail();
                    // A missing HSA transaction detail gives formatText a null for both the
                    // reporting category row and the type row.
                    pairs[3] = a_2.S(R.string.claim_details_irs_reporting_category,
                            DisplayText.formatText(hsaTransactionDetail != null ? hsaTransactionDetail.getHsaTransactionType() : null));
                    hsaTransactionDetail = item.getHsaTransactionDetail();
                    pairs[4] = a_2.S(R.string.claim_details_type,
                            DisplayText.formatText(hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                    pairs[5] = a_2.S(R.string.claim_details_payee, DisplayText.formatText(item.getProviderName()));
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    ReimbursementDetails details;
                    String payoutMethod;
                    // Only the first reimbursement detail feeds the method row and the payment id
                    // row. When the list is null or firstOrNull finds nothing, both values are
                    // null.
                    if (reimbursementDetails != null && (details = IterableExtensions.firstOrNull(reimbursementDetails)) != null) {
                        payoutMethod = details.getPayoutMethod();
                    } else {
                        payoutMethod = null;
                    }
                    pairs[6] = a_2.S(reimbursementMethodLabel, DisplayText.formatText(payoutMethod));
                    List<ReimbursementDetails> paymentList = item.getReimbursementDetails();
                    if (paymentList != null) {
                        ReimbursementDetails firstPayment = IterableExtensions.firstOrNull(paymentList);
                        if (firstPayment != null) {
                            text = firstPayment.getPaymentId();
                        }
                    }
                    pairs[7] = a_2.S(paymentIdLabel, DisplayText.formatText(text));
                    pairs[8] = a_2.S(checkNumberLabel, DisplayText.formatText(item.getCheckNumber()));
                    // item.getReasons() is dereferenced without a check here and in most cases
                    // below, so those cases expect the item to have reasons.
                    pairs[9] = a_2.S(denialReasonLabel, DisplayText.formatText(item.getReasons().getDenial()));
                    Map rows = PairArrayUtils.pairsToMap(pairs);
                    sectionArray[0] = new SingleDetails(R.string.account_activity_details, rows);
                    // Null when every adjudication amount is zero or the details are missing.
                    sectionArray[1] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // A single twelve-row details section with no adjudication section. The reporting
            // category, next payment date, error description and memo come from HsaBillPayInfo,
            // and the transaction type comes from the HSA transaction detail.
            case 8:
                {
                    Pair[] pairs = new Pair[12];
                    pairs[0] = a_2.S(accountLabel, item.getCustomDescription());
                    pairs[1] = a_2.S(R.string.claim_details_date_of_transaction, formatDate(item.getTransactionDate()));
                    pairs[2] = a_2.S(R.string.aai_details_amount, formatAmountOrZero(displayAmount(item)));
                    HsaBillPayInfo hsaBillPayInfo = item.getHsaBillPayInfo();
                    pairs[3] = a_2.S(R.string.claim_details_irs_reporting_category,
                            DisplayText.formatText(hsaBillPayInfo != null ? hsaBillPayInfo.getHsaBillPayTransactionType() : null));
                    HsaTransactionDetail hsaTransactionDetail = item.getHsaTransactionDetail();
                    pairs[4] = a_2.S(R.string.claim_details_type,
                            DisplayText.formatText(hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                    pairs[5] = a_2.S(R.string.claim_details_payee, DisplayText.formatText(item.getProviderName()));
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    ReimbursementDetails details;
                    String payoutMethod;
                    if (reimbursementDetails != null && (details = IterableExtensions.firstOrNull(reimbursementDetails)) != null) {
                        payoutMethod = details.getPayoutMethod();
                    } else {
                        payoutMethod = null;
                    }
                    pairs[6] = a_2.S(reimbursementMethodLabel, DisplayText.formatText(payoutMethod));
                    List<ReimbursementDetails> paymentList = item.getReimbursementDetails();
                    ReimbursementDetails firstPayment;
                    String paymentId;
                    // Same first-detail rule as the method row: no list or no first element leaves
                    // the payment id null.
                    if (paymentList != null && (firstPayment = IterableExtensions.firstOrNull(paymentList)) != null) {
                        paymentId = firstPayment.getPaymentId();
                    } else {
                        paymentId = null;
                    }
                    pairs[7] = a_2.S(paymentIdLabel, DisplayText.formatText(paymentId));
                    pairs[8] = a_2.S(checkNumberLabel, DisplayText.formatText(item.getCheckNumber()));
                    hsaBillPayInfo = item.getHsaBillPayInfo();
                    pairs[9] = a_2.S(R.string.aai_details_next_payment_date,
                            formatDate(hsaBillPayInfo != null ? hsaBillPayInfo.getNextPaymentDate() : null));
                    hsaBillPayInfo = item.getHsaBillPayInfo();
                    // The bill-pay error description is shown under the denial reason label.
                    // Unlike most values in this case, it is not passed through
                    // DisplayText.formatText.
                    pairs[10] = a_2.S(denialReasonLabel,
                            hsaBillPayInfo != null ? hsaBillPayInfo.getErrorDescription() : null);
                    hsaBillPayInfo = item.getHsaBillPayInfo();
                    // text stays null when there is no bill-pay info or no memo, so the notes row
                    // then has no value.
                    if (hsaBillPayInfo != null) {
                        String memo = hsaBillPayInfo.getMemo();
                        if (memo != null) {
                            text = DisplayText.formatText(memo);
                        }
                    }
                    pairs[11] = a_2.S(R.string.hsa_bill_pay_notes, text);
                    Map rows = PairArrayUtils.pairsToMap(pairs);
                    // Only one section is built for this type, passed alone to a_2.D.
                    sections = a_2.D(new SingleDetails(R.string.account_activity_details, rows));
                    break;
                }
            // Ordinals 6, 9, 10 and 11 share one layout: a four-row header titled by depositTitle,
            // followed by the depositDetails section, which is null unless the forfeited amount is
            // above zero.
            case 6:
            case 10:
            case 11:
            case 9:
                {
                    SingleDetails[] sectionArray = new SingleDetails[2];
                    int titleRes = depositTitle(item.getDepositDetails());
                    // The header uses the raw item description, while several other cases clean
                    // and format it first.
                    Map rows = PairArrayUtils.pairsToMap(a_2.S(accountLabel, item.getCustomDescription()),
                            a_2.S(R.string.claim_details_date_of_transaction, formatDate(item.getTransactionDate())),
                            a_2.S(R.string.aai_details_amount, formatAmountOrZero(displayAmount(item))),
                            a_2.S(descriptionLabel, item.getDescription()));
                    sectionArray[0] = new SingleDetails(titleRes, rows);
                    // Pairs with depositTitle above: either both show the forfeiture view, or this
                    // element is null and the title is account_activity_details.
                    sectionArray[1] = depositDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Claim details with twelve rows, mostly from the first reimbursement detail, then the
            // tax rows from detailsTaxMap, then the adjudication section. The ordinal 12 case
            // builds exactly the same sections.
            case 2:
                {
                    SingleDetails[] sectionArray = new SingleDetails[2];
                    Pair[] pairs = new Pair[12];
                    pairs[0] = a_2.S(denialReasonLabel, item.getReasons().getDenial());
                    pairs[1] = a_2.S(R.string.claim_details_date_of_service, formatDate(item.getServiceStartDate()));
                    pairs[2] = a_2.S(serviceEndDateLabel, formatDate(item.getServiceEndDate()));
                    // The description is cleaned by DisplayText.cleanText before formatting,
                    // unlike the deposit header, which shows it raw.
                    pairs[3] = a_2.S(descriptionLabel, DisplayText.formatText(DisplayText.cleanText(item.getDescription())));
                    pairs[4] = a_2.S(claimantLabel, DisplayText.formatText(item.getClaimant()));
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    ReimbursementDetails details;
                    String payoutMethod;
                    if (reimbursementDetails != null && (details = IterableExtensions.firstOrNull(reimbursementDetails)) != null) {
                        payoutMethod = details.getPayoutMethod();
                    } else {
                        payoutMethod = null;
                    }
                    pairs[5] = a_2.S(reimbursementMethodLabel, DisplayText.formatText(payoutMethod));
                    List<ReimbursementDetails> dateList = item.getReimbursementDetails();
                    ReimbursementDetails dateDetails;
                    Date reimbursementDate;
                    if (dateList != null && (dateDetails = IterableExtensions.firstOrNull(dateList)) != null) {
                        reimbursementDate = dateDetails.getDate();
                    } else {
                        reimbursementDate = null;
                    }
                    pairs[6] = a_2.S(R.string.aai_details_reimbursement_date, formatDate(reimbursementDate));
                    Integer paymentMadeToProviderLabel = R.string.aai_details_payment_made_to_provider;
                    String paidToProvider;
                    // The payment-to-provider row has three outcomes. It is null when there is no
                    // reimbursement list, and Yes when the first detail's paidTo passes
                    // StringChecks.startsWith against provider with the flag true. It is No
                    // otherwise, including an empty list or a null paidTo, so a non-null empty
                    // list gives No rather than null.
                    if (item.getReimbursementDetails() == null) {
                        paidToProvider = null;
                    } else {
                        List<ReimbursementDetails> paidToList = item.getReimbursementDetails();
                        boolean isProvider = false;
                        if (paidToList != null) {
                            ReimbursementDetails paidToDetails = IterableExtensions.firstOrNull(paidToList);
                            if (paidToDetails != null) {
                                String paidTo = paidToDetails.getPaidTo();
                                isProvider = paidTo != null ? StringChecks.startsWith(paidTo, "provider", true) : false;
                            }
                        }
                        paidToProvider = isProvider ? "Yes" : "No";
                    }
                    pairs[7] = a_2.S(paymentMadeToProviderLabel, paidToProvider);
                    List<ReimbursementDetails> paymentList = item.getReimbursementDetails();
                    ReimbursementDetails paymentDetails;
                    String paymentId;
                    if (paymentList != null && (paymentDetails = IterableExtensions.firstOrNull(paymentList)) != null) {
                        paymentId = paymentDetails.getPaymentId();
                    } else {
                        paymentId = null;
                    }
                    pairs[8] = a_2.S(paymentIdLabel, DisplayText.formatText(paymentId));
                    List<ReimbursementDetails> checkList = item.getReimbursementDetails();
                    ReimbursementDetails checkDetails;
                    String checkNumber;
                    if (checkList != null && (checkDetails = IterableExtensions.firstOrNull(checkList)) != null) {
                        checkNumber = checkDetails.getCheckNumber();
                    } else {
                        checkNumber = null;
                    }
                    // This check number comes from the first reimbursement detail and skips
                    // DisplayText.formatText, unlike the item-level check number in ordinals 7 and
                    // 8.
                    pairs[9] = a_2.S(checkNumberLabel, checkNumber);
                    pairs[10] = a_2.S(categoryDescriptionLabel, DisplayText.formatText(item.getIlaCategoryDescriptions()));
                    // The cleared date also comes only from the first reimbursement detail;
                    // without one, checkClearedDate keeps its initial null and the row has no
                    // value.
                    List<ReimbursementDetails> clearedList = item.getReimbursementDetails();
                    if (clearedList != null) {
                        ReimbursementDetails clearedDetails = IterableExtensions.firstOrNull(clearedList);
                        if (clearedDetails != null) {
                            checkClearedDate = clearedDetails.getCheckClearedDate();
                        }
                    }
                    pairs[11] = a_2.S(checkClearedDateLabel, formatDate(checkClearedDate));
                    // Tax rows are added after the twelve claim rows. They add nothing when there
                    // is no tax data or both tax amounts are zero.
                    LinkedHashMap rows = PairArrayUtils.plusMap(PairArrayUtils.pairsToMap(pairs), detailsTaxMap(item));
                    sectionArray[0] = new SingleDetails(R.string.account_activity_claim_details, rows);
                    sectionArray[1] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Identical to the ordinal 2 case line for line, so both ordinals produce the same
            // sections for the same item.
            case 12:
                {
                    SingleDetails[] sectionArray = new SingleDetails[2];
                    Pair[] pairs = new Pair[12];
                    pairs[0] = a_2.S(denialReasonLabel, item.getReasons().getDenial());
                    pairs[1] = a_2.S(R.string.claim_details_date_of_service, formatDate(item.getServiceStartDate()));
                    pairs[2] = a_2.S(serviceEndDateLabel, formatDate(item.getServiceEndDate()));
                    pairs[3] = a_2.S(descriptionLabel, DisplayText.formatText(DisplayText.cleanText(item.getDescription())));
                    pairs[4] = a_2.S(claimantLabel, DisplayText.formatText(item.getClaimant()));
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    ReimbursementDetails details;
                    String payoutMethod;
                    if (reimbursementDetails != null && (details = IterableExtensions.firstOrNull(reimbursementDetails)) != null) {
                        payoutMethod = details.getPayoutMethod();
                    } else {
                        payoutMethod = null;
                    }
                    pairs[5] = a_2.S(reimbursementMethodLabel, DisplayText.formatText(payoutMethod));
                    List<ReimbursementDetails> dateList = item.getReimbursementDetails();
                    ReimbursementDetails dateDetails;
                    Date reimbursementDate;
                    if (dateList != null && (dateDetails = IterableExtensions.firstOrNull(dateList)) != null) {
                        reimbursementDate = dateDetails.getDate();
                    } else {
                        reimbursementDate = null;
                    }
                    pairs[6] = a_2.S(R.string.aai_details_reimbursement_date, formatDate(reimbursementDate));
                    Integer paymentMadeToProviderLabel = R.string.aai_details_payment_made_to_provider;
                    String paidToProvider;
                    if (item.getReimbursementDetails() == null) {
                        paidToProvider = null;
                    } else {
                        List<ReimbursementDetails> paidToList = item.getReimbursementDetails();
                        boolean isProvider = false;
                        if (paidToList != null) {
                            ReimbursementDetails paidToDetails = IterableExtensions.firstOrNull(paidToList);
                            if (paidToDetails != null) {
                                String paidTo = paidToDetails.getPaidTo();
                                isProvider = paidTo != null ? StringChecks.startsWith(paidTo, "provider", true) : false;
                            }
                        }
                        paidToProvider = isProvider ? "Yes" : "No";
                    }
                    pairs[7] = a_2.S(paymentMadeToProviderLabel, paidToProvider);
                    List<ReimbursementDetails> paymentList = item.getReimbursementDetails();
                    ReimbursementDetails paymentDetails;
                    String paymentId;
                    if (paymentList != null && (paymentDetails = IterableExtensions.firstOrNull(paymentList)) != null) {
                        paymentId = paymentDetails.getPaymentId();
                    } else {
                        paymentId = null;
                    }
                    pairs[8] = a_2.S(paymentIdLabel, DisplayText.formatText(paymentId));
                    List<ReimbursementDetails> checkList = item.getReimbursementDetails();
                    ReimbursementDetails checkDetails;
                    String checkNumber;
                    if (checkList != null && (checkDetails = IterableExtensions.firstOrNull(checkList)) != null) {
                        checkNumber = checkDetails.getCheckNumber();
                    } else {
                        checkNumber = null;
                    }
                    pairs[9] = a_2.S(checkNumberLabel, checkNumber);
                    pairs[10] = a_2.S(categoryDescriptionLabel, DisplayText.formatText(item.getIlaCategoryDescriptions()));
                    List<ReimbursementDetails> clearedList = item.getReimbursementDetails();
                    if (clearedList != null) {
                        ReimbursementDetails clearedDetails = IterableExtensions.firstOrNull(clearedList);
                        if (clearedDetails != null) {
                            checkClearedDate = clearedDetails.getCheckClearedDate();
                        }
                    }
                    pairs[11] = a_2.S(checkClearedDateLabel, formatDate(checkClearedDate));
                    LinkedHashMap rows = PairArrayUtils.plusMap(PairArrayUtils.pairsToMap(pairs), detailsTaxMap(item));
                    sectionArray[0] = new SingleDetails(R.string.account_activity_claim_details, rows);
                    sectionArray[1] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Four sections: a payment list with one row map per reimbursement detail, claim info
            // with tax rows, claim totals from item.getAmounts(), and the adjudication section.
            // The array is Object[] because ListDetails and SingleDetails are mixed.
            case 0:
                {
                    Object[] sectionArray = new Object[4];
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    // With no reimbursement list, sections (still the empty list) is sorted
                    // instead, which gives an empty payment list.
                    if (reimbursementDetails != null) {
                        sections = reimbursementDetails;
                    }
                    // Lines are ordered by ClaimLineAscComparator, which compares getClaimLine
                    // values.
                    Iterable sorted = (Iterable) IterableExtensions.sortedWith(sections, new ClaimLineAscComparator<>());
                    // The size only sets the initial capacity of lineRows and does not limit how
                    // many rows are added.
                    int capacity = IterableSizes.sizeOrDefault(sorted, 10);
                    ArrayList lineRows = new ArrayList<>(capacity);
                    for (ReimbursementDetails details : (Iterable<ReimbursementDetails>) sorted) {
                        Pair[] pairs = new Pair[10];
                        String claimLine;
                        if (details.getClaimLine() > 0) {
                            claimLine = String.valueOf(details.getClaimLine());
                        } else {
                            claimLine = "";
                        }
                        pairs[0] = a_2.S(R.string.aai_details_claim_line, claimLine);
                        // The reimbursed amount always shows a value, zero when missing, while a
                        // null previously paid amount leaves its row without a value.
                        pairs[1] = a_2.S(R.string.aai_details_reimbursed_amount, formatAmountOrZero(details.getAmount()));
                        pairs[2] = a_2.S(R.string.aai_details_previously_paid_amount,
                                formatAmount(details.getPreviouslyPaidAmount()));
                        // A missing custom description becomes an empty string, so each line's
                        // account row has a non-null value.
                        String customDescription = item.getCustomDescription();
                        if (customDescription == null) {
                            customDescription = "";
                        }
                        pairs[3] = a_2.S(accountLabel, customDescription);
                        pairs[4] = a_2.S(R.string.aai_details_paid_to, DisplayText.formatText(details.getPaidTo()));
                        pairs[5] = a_2.S(reimbursementMethodLabel, DisplayText.formatText(details.getPayoutMethod()));
                        String paymentId = details.getPaymentId();
                        // A null payment id is kept as null rather than being passed to
                        // formatText.
                        pairs[6] = a_2.S(paymentIdLabel, paymentId != null ? DisplayText.formatText(paymentId) : null);
                        pairs[7] = a_2.S(checkNumberLabel, DisplayText.formatText(details.getCheckNumber()));
                        pairs[8] = a_2.S(R.string.aai_details_payment_date, formatDate(details.getDate()));
                        // The cleared date is formatted first and the result is passed through
                        // formatText, so a missing date reaches formatText as null.
                        pairs[9] = a_2.S(checkClearedDateLabel, DisplayText.formatText(formatDate(details.getCheckClearedDate())));
                        lineRows.add(PairArrayUtils.pairsToMap(pairs));
                    }
                    sectionArray[0] = new ListDetails(R.string.account_activity_payment_details, lineRows);
                    // Claim info shows the settlement date under the transaction date label. The
                    // denial, excluded and pended reasons are its last own rows, followed by any
                    // tax rows.
                    LinkedHashMap infoRows = PairArrayUtils.plusMap(PairArrayUtils.pairsToMap(
                            a_2.S(R.string.claim_details_transaction_date, formatDate(item.getSettlementDate())),
                            a_2.S(descriptionLabel, DisplayText.formatText(DisplayText.cleanText(item.getDescription()))),
                            a_2.S(claimantLabel, DisplayText.formatText(item.getClaimant())),
                            a_2.S(R.string.claim_details_service_category_code, DisplayText.formatText(item.getServiceCode())),
                            a_2.S(R.string.claim_details_service_description,
                                    DisplayText.formatText(item.getServiceCodeDescription())),
                            a_2.S(R.string.claim_details_tracking_num, DisplayText.formatText(item.getTrackingNum())),
                            a_2.S(R.string.claim_details_claim_id, item.getClaimId()),
                            a_2.S(denialReasonLabel, item.getReasons().getDenial()),
                            a_2.S(R.string.aai_details_excluded_reason, item.getReasons().getExcluded()),
                            a_2.S(R.string.aai_details_pended_reason, item.getReasons().getPended())), detailsTaxMap(item));
                    sectionArray[1] = new SingleDetails(R.string.account_activity_claim_info, infoRows);
                    // Every totals value comes from item.getAmounts() through formatAmount, unlike
                    // the zero-filled claim values of the ordinal 4 case.
                    Map totalsRows = PairArrayUtils.pairsToMap(
                            a_2.S(providerChargedLabel, formatAmount(item.getAmounts().getBilled())),
                            a_2.S(R.string.account_activity_totals_allowed, formatAmount(item.getAmounts().getAllowed())),
                            a_2.S(R.string.account_activity_totals_covered, formatAmount(item.getAmounts().getCovered())),
                            a_2.S(R.string.account_activity_totals_your_responsibility,
                                    formatAmount(item.getAmounts().getResponsibility())),
                            a_2.S(paidOopLabel, formatAmount(item.getAmounts().getOutOfPocket())),
                            a_2.S(R.string.account_activity_totals_offset_amt, formatAmount(item.getAmounts().getOffset())),
                            a_2.S(R.string.account_activity_totals_benefits_account,
                                    formatAmount(item.getAmounts().getAccountsPaid())),
                            a_2.S(R.string.account_activity_totals_remaining_responsibility,
                                    formatAmount(item.getAmounts().getRemainingResponsibility())));
                    sectionArray[2] = new SingleDetails(R.string.account_activity_claim_totals, totalsRows);
                    // The fourth element may be null when no adjudication amount is non-zero.
                    sectionArray[3] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Three sections: card info, payment details and adjudication. The card rows and
            // payment rows exist only when transaction details are present. Without them, both
            // sections are still created: the card section holds only tax rows, if any, and the
            // payment section is empty.
            case 1:
                {
                    SingleDetails[] sectionArray = new SingleDetails[3];
                    AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
                    Map rows;
                    if (transactionDetails != null) {
                        Pair[] pairs = new Pair[8];
                        pairs[0] = a_2.S(R.string.claim_details_transaction_date, formatDate(item.getTransactionDate()));
                        pairs[1] = a_2.S(R.string.transaction_details_claimant, DisplayText.formatText(item.getClaimant()));
                        String customDescription = item.getCustomDescription();
                        pairs[2] = a_2.S(R.string.transaction_details_account,
                                customDescription == null ? "" : customDescription);
                        pairs[3] = a_2.S(R.string.transaction_details_merchant_name,
                                DisplayText.formatText(transactionDetails.getMerchantName()));
                        pairs[4] = a_2.S(R.string.transaction_details_merchant_type,
                                DisplayText.formatText(transactionDetails.getMerchantType()));
                        // Total and approved amounts are zero-filled, while a null ineligible
                        // amount leaves its row without a value.
                        pairs[5] = a_2.S(R.string.transaction_details_total, formatAmountOrZero(item.getAmounts().getTotal()));
                        pairs[6] = a_2.S(R.string.transaction_details_total_approved,
                                formatAmountOrZero(transactionDetails.getApprovedAmount()));
                        pairs[7] = a_2.S(R.string.transaction_details_ineligible_amount,
                                formatAmount(transactionDetails.getIneligibleAmount()));
                        rows = PairArrayUtils.pairsToMap(pairs);
                    } else {
                        rows = null;
                    }
                    LinkedHashMap cardRows = PairArrayUtils.plusMap(rows == null ? CollectionsEmptyMap.EMPTY : rows, detailsTaxMap(item));
                    sectionArray[0] = new SingleDetails(R.string.account_activity_card_info, cardRows);
                    // Transaction details are read again; if they are missing, extraRows stays
                    // null and the payment section below gets the empty map.
                    AccountActivityTransactionDetails paymentTransactionDetails = item.getTransactionDetails();
                    if (paymentTransactionDetails != null) {
                        // Posted and approved come from the transaction details, while the total
                        // comes from item.getAmounts(), the same source as the card section's
                        // total row.
                        extraRows = PairArrayUtils.pairsToMap(
                                a_2.S(R.string.account_activity_totals_total, formatAmount(item.getAmounts().getTotal())),
                                a_2.S(R.string.account_activity_totals_posted,
                                        formatAmount(paymentTransactionDetails.getPostedAmount())),
                                a_2.S(R.string.account_activity_totals_approved,
                                        formatAmount(paymentTransactionDetails.getApprovedAmount())));
                    }
                    Map paymentRows = extraRows == null ? CollectionsEmptyMap.EMPTY : extraRows;
                    sectionArray[1] = new SingleDetails(R.string.account_activity_payment_details, paymentRows);
                    sectionArray[2] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Three sections: claim details with tax rows, a totals list with one row map per
            // expense detail in list order (no sorting), and the adjudication section.
            case 3:
                {
                    Object[] sectionArray = new Object[3];
                    Pair[] pairs = new Pair[9];
                    pairs[0] = a_2.S(denialReasonLabel, item.getReasons().getDenial());
                    pairs[1] = a_2.S(R.string.claim_details_service_start_date, formatDate(item.getServiceStartDate()));
                    pairs[2] = a_2.S(serviceEndDateLabel, formatDate(item.getServiceEndDate()));
                    pairs[3] = a_2.S(claimantLabel, DisplayText.formatText(item.getClaimant()));
                    pairs[4] = a_2.S(R.string.claim_details_provider, DisplayText.formatText(item.getProviderName()));
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    ReimbursementDetails details;
                    String payoutMethod;
                    if (reimbursementDetails != null && (details = IterableExtensions.firstOrNull(reimbursementDetails)) != null) {
                        payoutMethod = details.getPayoutMethod();
                    } else {
                        payoutMethod = null;
                    }
                    pairs[5] = a_2.S(reimbursementMethodLabel, DisplayText.formatText(payoutMethod));
                    // text receives the first reimbursement detail's payment id, or stays null
                    // when there is none.
                    List<ReimbursementDetails> paymentList = item.getReimbursementDetails();
                    if (paymentList != null) {
                        ReimbursementDetails firstPayment = IterableExtensions.firstOrNull(paymentList);
                        if (firstPayment != null) {
                            text = firstPayment.getPaymentId();
                        }
                    }
                    pairs[6] = a_2.S(paymentIdLabel, DisplayText.formatText(text));
                    pairs[7] = a_2.S(categoryDescriptionLabel, DisplayText.formatText(item.getIlaCategoryDescriptions()));
                    pairs[8] = a_2.S(descriptionLabel, DisplayText.formatText(DisplayText.cleanText(item.getDescription())));
                    LinkedHashMap rows = PairArrayUtils.plusMap(PairArrayUtils.pairsToMap(pairs), detailsTaxMap(item));
                    sectionArray[0] = new SingleDetails(R.string.account_activity_claim_details, rows);
                    // With no expense list, sections (still the empty list) is iterated, so the
                    // totals list comes out empty.
                    List<ExpenseDetails> expenseDetails = item.getExpenseDetails();
                    if (expenseDetails != null) {
                        sections = expenseDetails;
                    }
                    Iterable expenses = sections;
                    int capacity = IterableSizes.sizeOrDefault(expenses, 10);
                    ArrayList lineRows = new ArrayList<>(capacity);
                    Iterator iterator = expenses.iterator();
                    while (iterator.hasNext()) {
                        Pair[] linePairs = new Pair[7];
                        ExpenseDetails expense = (ExpenseDetails) iterator.next();
                        linePairs[0] = a_2.S(providerChargedLabel, formatAmount(expense.getProviderChargedAmount()));
                        linePairs[1] = a_2.S(R.string.account_activity_totals_insurance_allowed,
                                formatAmount(expense.getAllowedAmount()));
                        linePairs[2] = a_2.S(R.string.account_activity_totals_insurance_covered,
                                formatAmount(expense.getCoveredAmount()));
                        linePairs[3] = a_2.S(R.string.account_activity_totals_my_responsibility,
                                formatAmount(expense.getTotalResponsibilityAmount()));
                        linePairs[4] = a_2.S(R.string.account_activity_totals_reimbursed_from_my_accounts,
                                formatAmount(expense.getBenefitAmount()));
                        linePairs[5] = a_2.S(paidOopLabel, formatAmount(expense.getOutOfPocketAmount()));
                        // The remaining-responsibility value is computed by y_2.f from the whole
                        // expense rather than read from a getter. The ordinal 4 summary and totals
                        // use the same call.
                        linePairs[6] = a_2.S(R.string.account_activity_totals_my_remaining_responsibility,
                                formatAmount(y_2.f(expense)));
                        lineRows.add(PairArrayUtils.pairsToMap(linePairs));
                    }
                    sectionArray[1] = new ListDetails(R.string.account_activity_totals, lineRows);
                    sectionArray[2] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Five sections in order. They are a payment list sorted by ClaimLineSortComparator,
            // claim details with zero-filled amounts and reasons, and claim info with tax rows.
            // Then come an EOB payment summary list with one row map per expense, and a totals
            // section summing the expense columns. No adjudicationDetails section is added here.
            case 4:
                {
                    Object[] sectionArray = new Object[5];
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    List paymentRows;
                    if (reimbursementDetails != null) {
                        // Ordinal 0 sorts with ClaimLineAscComparator; both comparators have the
                        // same compare body.
                        Iterable sorted = (Iterable) IterableExtensions.sortedWith(reimbursementDetails, new ClaimLineSortComparator<>());
                        int capacity = IterableSizes.sizeOrDefault(sorted, 10);
                        ArrayList lineRows = new ArrayList<>(capacity);
                        paymentRows = lineRows;
                        for (ReimbursementDetails details : (Iterable<ReimbursementDetails>) sorted) {
                            Pair[] pairs = new Pair[10];
                            String claimLine;
                            if (details.getClaimLine() > 0) {
                                claimLine = String.valueOf(details.getClaimLine());
                            } else {
                                claimLine = "";
                            }
                            pairs[0] = a_2.S(R.string.aai_details_claim_line, claimLine);
                            pairs[1] = a_2.S(R.string.aai_details_payment_amount, formatAmountOrZero(details.getAmount()));
                            pairs[2] = a_2.S(R.string.aai_details_previously_paid_amount,
                                    formatAmount(details.getPreviouslyPaidAmount()));
                            String customDescription = item.getCustomDescription();
                            if (customDescription == null) {
                                customDescription = "";
                            }
                            pairs[3] = a_2.S(accountLabel, customDescription);
                            pairs[4] = a_2.S(R.string.aai_details_paid_to, DisplayText.formatText(details.getPaidTo()));
                            pairs[5] = a_2.S(R.string.aai_details_payment_method,
                                    DisplayText.formatText(details.getPayoutMethod()));
                            String paymentId = details.getPaymentId();
                            pairs[6] = a_2.S(paymentIdLabel, paymentId != null ? DisplayText.formatText(paymentId) : null);
                            // When formatText returns null, the check number row shows a dash.
                            // Ordinal 0 leaves that row's value null instead.
                            String checkNumber = DisplayText.formatText(details.getCheckNumber());
                            if (checkNumber == null) {
                                checkNumber = "-";
                            }
                            pairs[7] = a_2.S(checkNumberLabel, checkNumber);
                            pairs[8] = a_2.S(R.string.aai_details_payment_date, formatDate(details.getDate()));
                            pairs[9] = a_2.S(checkClearedDateLabel,
                                    DisplayText.formatText(formatDate(details.getCheckClearedDate())));
                            lineRows.add(PairArrayUtils.pairsToMap(pairs));
                        }
                    } else {
                        paymentRows = null;
                    }
                    // Without a reimbursement list, the list section gets sections, which at this
                    // point is still the initial empty list.
                    List paymentSection = paymentRows == null ? sections : paymentRows;
                    sectionArray[0] = new ListDetails(R.string.account_activity_details, paymentSection);
                    Pair[] pairs = new Pair[13];
                    pairs[0] = a_2.S(R.string.account_activity_totals_total, formatAmountOrZero(item.getAmounts().getTotal()));
                    // Unlike adjudicationDetails, these amounts skip nonZeroAmount and use
                    // formatAmountOrZero. A zero amount or missing details therefore show as a
                    // formatted zero rather than a null value. For example, denied 0.0 shows a
                    // zero amount here, while adjudicationDetails would give it a null value.
                    AdjudicationDetails adjudication = item.getAdjudicationDetails();
                    pairs[1] = a_2.S(R.string.account_activity_totals_pending,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getPended()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[2] = a_2.S(R.string.account_activity_totals_denied,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getDenied()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[3] = a_2.S(R.string.account_activity_totals_excluded,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getExcluded()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[4] = a_2.S(R.string.account_activity_totals_eligible,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getEligible()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[5] = a_2.S(R.string.account_activity_totals_deductible,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getDeductible()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[6] = a_2.S(R.string.account_activity_totals_offset,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getOffset()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[7] = a_2.S(R.string.account_activity_totals_on_hold,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getOnHold()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[8] = a_2.S(R.string.account_activity_totals_low_funds,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getLowFunds()) : null));
                    adjudication = item.getAdjudicationDetails();
                    pairs[9] = a_2.S(R.string.account_activity_totals_approved,
                            formatAmountOrZero(adjudication != null ? Double.valueOf(adjudication.getApproved()) : null));
                    // The three reason rows close the claim details section; their strings are
                    // shown as they are, without formatText.
                    pairs[10] = a_2.S(denialReasonLabel, item.getReasons().getDenial());
                    pairs[11] = a_2.S(R.string.aai_details_excluded_reason, item.getReasons().getExcluded());
                    pairs[12] = a_2.S(R.string.aai_details_pended_reason, item.getReasons().getPended());
                    Map claimRows = PairArrayUtils.pairsToMap(pairs);
                    sectionArray[1] = new SingleDetails(R.string.account_activity_claim_details, claimRows);
                    // Under the general description label this case shows the service code
                    // description; item.getDescription() is not shown for this type.
                    LinkedHashMap infoRows = PairArrayUtils.plusMap(PairArrayUtils.pairsToMap(
                            a_2.S(R.string.claim_details_transaction_date, formatDate(item.getSettlementDate())),
                            a_2.S(R.string.claim_details_service_date, formatDate(item.getServiceStartDate())),
                            a_2.S(R.string.claim_details_provider_name, DisplayText.formatText(item.getProviderName())),
                            a_2.S(claimantLabel, DisplayText.formatText(item.getClaimant())),
                            a_2.S(R.string.claim_details_claim_num, item.getClaimId()),
                            a_2.S(R.string.claim_details_service_category_code, DisplayText.formatText(item.getServiceCode())),
                            a_2.S(descriptionLabel, DisplayText.formatText(item.getServiceCodeDescription())),
                            a_2.S(R.string.claim_details_patient_account_num,
                                    DisplayText.formatText(item.getPatientAccountNum())),
                            a_2.S(R.string.claim_details_tracking_num, DisplayText.formatText(item.getTrackingNum()))),
                            detailsTaxMap(item));
                    sectionArray[2] = new SingleDetails(R.string.account_activity_claim_info, infoRows);
                    List<ExpenseDetails> expenseDetails = item.getExpenseDetails();
                    ArrayList summaryRows;
                    if (expenseDetails != null) {
                        Iterable<ExpenseDetails> expenses = expenseDetails;
                        int capacity = IterableSizes.sizeOrDefault(expenses, 10);
                        summaryRows = new ArrayList<>(capacity);
                        for (ExpenseDetails expense : expenses) {
                            Pair[] linePairs = new Pair[10];
                            linePairs[0] = a_2.S(R.string.aai_details_line,
                                    expense.getClaimLine() > 0 ? String.valueOf(expense.getClaimLine()) : "");
                            // The status row is a localized string looked up through context, the
                            // only use of context in detailSections. A null status leaves the row
                            // without a value.
                            EClaimUIStatus eClaimUiStatus = expense.getEClaimUiStatus();
                            linePairs[1] = a_2.S(R.string.aai_details_status,
                                    eClaimUiStatus != null ? context.getString(EClaimStatusMappingsKt.toStatusLabelRes(eClaimUiStatus)) : null);
                            linePairs[2] = a_2.S(providerChargedLabel, formatAmount(expense.getProviderChargedAmount()));
                            linePairs[3] = a_2.S(R.string.account_activity_totals_allowed,
                                    formatAmount(expense.getAllowedAmount()));
                            linePairs[4] = a_2.S(R.string.account_activity_totals_covered,
                                    formatAmount(expense.getCoveredAmount()));
                            linePairs[5] = a_2.S(R.string.account_activity_totals_your_responsibility,
                                    formatAmount(expense.getTotalResponsibilityAmount()));
                            linePairs[6] = a_2.S(paidOopLabel, formatAmount(expense.getOutOfPocketAmount()));
                            linePairs[7] = a_2.S(R.string.account_activity_totals_offset_amt,
                                    formatAmount(expense.getOffsetAmount()));
                            linePairs[8] = a_2.S(R.string.account_activity_totals_benefits_account,
                                    formatAmount(expense.getBenefitAmount()));
                            linePairs[9] = a_2.S(R.string.account_activity_totals_remaining_responsibility,
                                    formatAmount(y_2.f(expense)));
                            summaryRows.add(PairArrayUtils.pairsToMap(linePairs));
                        }
                    } else {
                        summaryRows = null;
                    }
                    // With no expense list, the summary falls back to the empty sections list.
                    if (summaryRows != null) {
                        sections = summaryRows;
                    }
                    sectionArray[3] = new ListDetails(R.string.account_activity_eob_payment_summary, sections);
                    // Each total is its own pass over the expenses, adding one column per loop.
                    // For example, provider charged amounts 100.0 and 50.0 give a provider charged
                    // total of 150.0. A present but empty list gives sums of 0.0, which
                    // formatAmount shows as zero.
                    List<ExpenseDetails> totalsExpenseDetails = item.getExpenseDetails();
                    if (totalsExpenseDetails != null) {
                        Pair[] totalPairs = new Pair[8];
                        Iterable<ExpenseDetails> expenses = totalsExpenseDetails;
                        double remainingSum = 0.0;
                        double providerChargedSum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            providerChargedSum += expense.getProviderChargedAmount();
                        }
                        totalPairs[0] = a_2.S(providerChargedLabel, formatAmount(providerChargedSum));
                        double allowedSum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            allowedSum += expense.getAllowedAmount();
                        }
                        totalPairs[1] = a_2.S(R.string.account_activity_totals_allowed, formatAmount(allowedSum));
                        double coveredSum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            coveredSum += expense.getCoveredAmount();
                        }
                        totalPairs[2] = a_2.S(R.string.account_activity_totals_covered, formatAmount(coveredSum));
                        double responsibilitySum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            responsibilitySum += expense.getTotalResponsibilityAmount();
                        }
                        totalPairs[3] = a_2.S(R.string.account_activity_totals_your_responsibility,
                                formatAmount(responsibilitySum));
                        double outOfPocketSum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            outOfPocketSum += expense.getOutOfPocketAmount();
                        }
                        totalPairs[4] = a_2.S(paidOopLabel, formatAmount(outOfPocketSum));
                        double offsetSum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            offsetSum += expense.getOffsetAmount();
                        }
                        totalPairs[5] = a_2.S(R.string.account_activity_totals_offset_amt, formatAmount(offsetSum));
                        double benefitSum = 0.0;
                        for (ExpenseDetails expense : expenses) {
                            benefitSum += expense.getBenefitAmount();
                        }
                        totalPairs[6] = a_2.S(R.string.account_activity_totals_benefits_account, formatAmount(benefitSum));
                        // remainingSum was set to 0.0 before the first loop and adds y_2.f of each
                        // expense, matching the per-line remaining responsibility rows above.
                        for (ExpenseDetails expense : expenses) {
                            remainingSum += y_2.f(expense);
                        }
                        totalPairs[7] = a_2.S(R.string.account_activity_totals_remaining_responsibility,
                                formatAmount(remainingSum));
                        extraRows = PairArrayUtils.pairsToMap(totalPairs);
                    }
                    // A null expense list leaves extraRows null, so the totals section gets the
                    // empty map.
                    Map totalsRows = extraRows == null ? CollectionsEmptyMap.EMPTY : extraRows;
                    sectionArray[4] = new SingleDetails(R.string.account_activity_totals, totalsRows);
                    // The five elements are passed to a_2.B, unlike the other multi-section cases,
                    // which use a_2.C.
                    sections = a_2.B(sectionArray);
                    break;
                }
            // Claim details with seven rows plus tax rows, followed by the adjudication section,
            // which may be null.
            case 5:
                {
                    SingleDetails[] sectionArray = new SingleDetails[2];
                    LinkedHashMap rows = PairArrayUtils.plusMap(PairArrayUtils.pairsToMap(
                            a_2.S(denialReasonLabel, item.getReasons().getDenial()),
                            a_2.S(claimantLabel, DisplayText.formatText(item.getClaimant())),
                            a_2.S(R.string.claim_details_tracking_num, DisplayText.formatText(item.getTrackingNum())),
                            a_2.S(R.string.claim_details_service_start_date, formatDate(item.getServiceStartDate())),
                            a_2.S(serviceEndDateLabel, formatDate(item.getServiceEndDate())),
                            a_2.S(categoryDescriptionLabel, DisplayText.formatText(item.getIlaCategoryDescriptions())),
                            a_2.S(R.string.claim_details_provider, DisplayText.formatText(item.getProviderName()))),
                            detailsTaxMap(item));
                    sectionArray[0] = new SingleDetails(R.string.account_activity_claim_details, rows);
                    sectionArray[1] = adjudicationDetails(item);
                    sections = a_2.C(sectionArray);
                    break;
                }
            // Any other ordinal returns the initial empty list unchanged.
            default:
                break;
        }
        return sections;
    }

    /**
     * Maps a view status to a color resource. APPROVED and PAID share the approved color. UNKNOWN
     * returns -1 rather than a resource id. A null status throws NullPointerException from the
     * enum switch.
     */
    public static final int statusColor(AccountActivityViewStatus status) {
        int color;
        switch (status) {
            case APPROVED:
            case PAID:
                color = R.color.status_approved;
                break;
            case DENIED:
                color = R.color.status_denied;
                break;
            case PENDING:
                color = R.color.status_pending;
                break;
            case ACTION_REQUIRED:
                color = R.color.status_action_required;
                break;
            case NO_ACTION:
                color = R.color.status_no_action;
                break;
            case UNKNOWN:
                color = -1;
                break;
            // Reached only for a constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Card transactions show the approved amount from their transaction details, or 0.0 when there
     * are none. Every other type shows the responsibility amount from item.getAmounts(), which
     * must be non-null.
     */
    public static final double displayAmount(AccountActivityItem item) {
        double amount;
        if (item.getType() == AccountActivityItemType.CARD_TRANSACTION) {
            AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
            amount = transactionDetails != null ? transactionDetails.getApprovedAmount() : 0.0;
        } else {
            amount = item.getAmounts().getResponsibility();
        }
        return amount;
    }

    /**
     * Builds the provider caption from the rendering provider and the formatted settlement date.
     * It may return the combined text, either value alone, or null, as the branches below decide.
     */
    public static final String providerLabel(AccountActivityItem item) {
        AccountActivityItemType type = item.getType();
        String label = null;
        String settlementDate;
        // FX_CLAIM items never include a date, so for them only the provider alone can appear.
        if (type == AccountActivityItemType.FX_CLAIM) {
            settlementDate = null;
        } else {
            DateFormats support = DateFormats.INSTANCE;
            settlementDate = DateFormats.format(item.getSettlementDate());
        }
        String renderingProvider = item.getRenderingProvider();
        // Provider and date both present and non-blank: they are combined, so provider Clinic and
        // formatted date D give Clinic (D).
        if (renderingProvider != null && !StringChecks.isBlank(renderingProvider)
                && settlementDate != null && !StringChecks.isBlank(settlementDate)) {
            label = item.getRenderingProvider() + " (" + settlementDate + ")";
        } else {
            String provider = item.getRenderingProvider();
            // A non-blank provider with a null formatted date, which is always the case for
            // FX_CLAIM, gives the provider alone.
            if (provider != null && !StringChecks.isBlank(provider) && settlementDate == null) {
                label = item.getRenderingProvider();
            } else {
                String fallbackProvider = item.getRenderingProvider();
                // No usable provider but a non-null date gives the date alone, even if it is
                // blank. Other combinations, such as a provider with a blank date or neither
                // value, leave the label null.
                if ((fallbackProvider == null || StringChecks.isBlank(fallbackProvider)) && settlementDate != null) {
                    label = settlementDate;
                }
            }
        }
        return label;
    }

    /**
     * Never returns null: a missing service start date becomes the Date at millisecond 0 of the
     * epoch, so it orders before every later date in a comparison.
     */
    public static final Date serviceStartDateOrEpoch(AccountActivityItem item) {
        Date serviceStartDate = item.getServiceStartDate();
        if (serviceStartDate == null) {
            Calendar calendar = Calendar.getInstance();
            // The current time from getInstance is replaced, so the result does not depend on when
            // it is called or on the Calendar's time zone.
            calendar.setTimeInMillis(0L);
            serviceStartDate = calendar.getTime();
        }
        return serviceStartDate;
    }

    /**
     * Returns the tax rows appended to several detail sections, or the empty map when there is no
     * tax data or both tax amounts are exactly zero. If either is non-zero, both rows appear:
     * pre-tax 0.0 and post-tax 150.0 give a zero pre-tax row and a 150.0 post-tax row. A non-blank
     * tax year adds a tax year row.
     */
    public static final Map<Integer, String> detailsTaxMap(AccountActivityItem item) {
        AccountActivityTaxData taxData = item.getTaxData();
        Map rows = CollectionsEmptyMap.EMPTY;
        if (taxData != null) {
            double preTaxAmt = taxData.getPreTaxAmt();
            if (preTaxAmt != 0.0 || taxData.getPostTaxAmt() != 0.0) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>(R.string.pre_tax_amount, formatAmountOrZero(taxData.getPreTaxAmt()));
                pairs[1] = new Pair<>(R.string.post_tax_amount, formatAmountOrZero(taxData.getPostTaxAmt()));
                rows = PairArrayUtils.pairsToMap(pairs);
                if (!StringChecks.isBlank(taxData.getTaxYear())) {
                    String taxYear = taxData.getTaxYear();
                    // The tax year map is passed to plusMap ahead of the amount rows.
                    rows = PairArrayUtils.plusMap(ViewBindingAdapters.singletonMap(new Pair<>(R.string.tax_year, taxYear)), rows);
                }
            }
        }
        return rows;
    }

    /**
     * Turns a view status into its language key and returns the text
     * UiHelpers.getLanguageStringValue gives for that key. Keys are lower case with underscores,
     * so ACTION_REQUIRED becomes action_required.
     */
    public static final String statusKey(AccountActivityViewStatus status) {
        String key;
        switch (status) {
            case APPROVED:
                key = "approved";
                break;
            case PAID:
                key = "paid";
                break;
            case DENIED:
                key = "denied";
                break;
            case PENDING:
                key = "pending";
                break;
            case ACTION_REQUIRED:
                key = "action_required";
                break;
            case NO_ACTION:
                key = "no_action";
                break;
            case UNKNOWN:
                key = "unknown";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return UiHelpers.getLanguageStringValue(key);
    }

    /**
     * Collapses the detailed activity status into a view status. Statuses that break out of the
     * switch end up as PAID. These are the paid-like group when isActionRequired is false, and
     * PARTIALLY_APPROVED when no attach-receipt, mark-as-paid or reimburse-with-claim action is
     * available. For example, PARTIALLY_APPROVED with mark-as-paid available gives
     * ACTION_REQUIRED, and INELIGIBLE_PURCHASE without a required action gives PAID.
     */
    public static final AccountActivityViewStatus viewStatus(AccountActivityItem item) {
        AccountActivityStatus status = item.getStatus();
        switch (status) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                // In this group only a required action changes the result; otherwise control falls
                // through to the PAID return after the switch.
                if (item.isActionRequired()) {
                    return AccountActivityViewStatus.ACTION_REQUIRED;
                }
                break;
            case PARTIALLY_APPROVED:
                // Any one available action makes a partially approved item ACTION_REQUIRED.
                if (!item.getAttachReceiptAvailable() && !item.isMarkAsPaidAvailable()
                        && !item.getCanBeReimbursedWithClaim()) {
                    break;
                }
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case INELIGIBLE:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            // Reached only for a status constant not listed above; a null status throws
            // NullPointerException at the switch instead.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Shared exit for the break branches above.
        return AccountActivityViewStatus.PAID;
    }

    /**
     * For the seven listed types, the text joins the type description and a status with a dash
     * separator; every other type returns the raw status description. The status is the
     * over-distribution text when that amount is positive. Otherwise it is the status description,
     * or the localized view status when the description is blank. For example, type description
     * Deposit with status description Posted gives Deposit - Posted.
     */
    public static final String statusText(AccountActivityItem item, Context context) {
        AccountActivityItemType type = item.getType();
        String text;
        switch (type) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case MANUAL_CLAIM:
            case REFUND:
                {
                    String[] parts = new String[2];
                    parts[0] = item.getTypeDesc();
                    Double overdistAmount = item.getTxnOverDistAmt();
                    String status;
                    if (overdistAmount > 0.0) {
                        DateFormats support = DateFormats.INSTANCE;
                        // The over-distribution status is built by w_2.c from the amount formatted
                        // by CurrencyFormats.formatCurrency, a dash separator and the language
                        // string for fx_claim_status_overdraft_distribution.
                        status = w_2.c(CurrencyFormats.formatCurrency(item.getTxnOverDistAmt()), " - ",
                                UiHelpers.getLanguageStringValue("fx_claim_status_overdraft_distribution"));
                    } else {
                        String statusDescription = item.getStatusDescription();
                        // A blank description falls back to statusKey(viewStatus(item)), so the
                        // status part is always a localized status word rather than empty.
                        status = StringChecks.isBlank(statusDescription) ? statusKey(viewStatus(item)) : statusDescription;
                    }
                    parts[1] = status;
                    // Null parts, such as a missing type description, are filtered out before
                    // joining with the dash separator.
                    text = IterableExtensions.joinToString(ArrayFilters.filterNotNull(parts), " - ", null, null, 0, null, 62);
                    break;
                }
            // Other types show the status description alone, which may be null.
            default:
                text = item.getStatusDescription();
                break;
        }
        return text;
    }

    /**
     * Works like statusText, but the type, type description, over-distribution amount and status
     * description come from descriptionItem. Only the blank-description fallback takes its view
     * status from item. Passing the same item twice gives the same text as statusText.
     */
    @SuppressLint("SuspiciousIndentation")
    public static final String statusTextFor(AccountActivityItem item, AccountActivityItem descriptionItem) {
        AccountActivityItemType type = descriptionItem.getType();
        String text;
        switch (type) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case MANUAL_CLAIM:
            case REFUND:
                {
                    String[] parts = new String[2];
                    parts[0] = descriptionItem.getTypeDesc();
                    Double overdistAmount = descriptionItem.getTxnOverDistAmt();
                    String status;
                    if (overdistAmount > 0.0) {
                        DateFormats support = DateFormats.INSTANCE;
                        status = w_2.c(CurrencyFormats.formatCurrency(descriptionItem.getTxnOverDistAmt()), " - ",
                                UiHelpers.getLanguageStringValue("fx_claim_status_overdraft_distribution"));
                    } else {
                        String statusDescription = descriptionItem.getStatusDescription();
                        status = StringChecks.isBlank(statusDescription) ? statusKey(viewStatus(item)) : statusDescription;
                    }
                    parts[1] = status;
                    text = IterableExtensions.joinToString(ArrayFilters.filterNotNull(parts), " - ", null, null, 0, null, 62);
                    break;
                }
            default:
                text = descriptionItem.getStatusDescription();
                break;
        }
        return text;
    }

    /**
     * Maps exactly 0.0 to null, and also -0.0 because it compares equal; every other value is
     * boxed. adjudicationDetails relies on this to leave zero rows without a value.
     */
    public static final Double nonZeroAmount(double d) {
        return d == 0.0 ? null : Double.valueOf(d);
    }
}
