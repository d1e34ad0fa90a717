/*
 * Lists the screens named in analytics events, each pairing a display name with an optional
 * navigation destination id. A screen with a null id is treated as outside navigation, and
 * SendEventAction uses that to decide which screens to record in the history. ScreenLookup maps a
 * destination or a raw id back to a screen by scanning the constants in declaration order and
 * returning the first match.
 */
package app.analytics;

import com.igoe.fismobile.R;

import androidx.navigation.NavDestination;

import runtime.Checks;
import runtime.DefaultsMarker;

/**
 * Screen names are not unique: FIND_CARE, FIND_CARE_SEARCH and FIND_CARE_TYPE_SEARCH all report
 * "Find Care", so the name alone cannot tell these screens apart in events.
 */
public enum AnalyticsScreen {
	HOME("Home", Integer.valueOf(R.id.home_fragment)),
	/**
	 * Uses the four-argument constructor with mask 2, which forces the navigation id to null;
	 * HSA_DETAILS, FSA_DETAILS and ACCOUNT_DETAILS through ACCOUNT_HSA_STATEMENTS are built the
	 * same way.
	 */
	MENU("Menu", null, 2, null),
	OPPORTUNITIES("Opportunities", Integer.valueOf(R.id.opportunities_fragment)),
	ACCOUNT_ACTIVITY("Account Activity", Integer.valueOf(R.id.account_activity_fragment)),
	ACCOUNTS("Accounts", Integer.valueOf(R.id.accounts_fragment)),
	SUBMIT_CLAIM("Submit Claim", Integer.valueOf(R.id.claims_portal)),
	SCHEDULED_PAYMENTS("Scheduled Payments", Integer.valueOf(R.id.bill_pay_list)),
	FIND_CARE("Find Care", Integer.valueOf(R.id.find_care_fragment)),
	FUNDING_CALCULATOR("Funding Calculator", Integer.valueOf(R.id.funding_calculator_fragment)),
	HSA_DETAILS("HSA Details", null, 2, null),
	FSA_DETAILS("FSA Details", null, 2, null),
	CONTACT_US("Contact Us", Integer.valueOf(R.id.contact_us_fragment)),
	NOTIFICATION_METHOD("Notification Method", Integer.valueOf(R.id.message_settings_fragment)),
	NOTIFICATION_METHOD_SELECTOR("Notification Method Selector", Integer.valueOf(R.id.message_setting_item_fragment)),
	EDIT_PROFILE("Edit Profile", Integer.valueOf(R.id.edit_profile_fragment)),
	ADD_DEPENDENT("Add Dependent", Integer.valueOf(R.id.add_dependent_graph)),
	PROFILE_VALIDATION("Profile Validation", Integer.valueOf(R.id.fragment_account_validation)),
	PROFILE("Profile", Integer.valueOf(R.id.profile_graph)),
	DEPENDENT_PROFILE("Dependent Profile", Integer.valueOf(R.id.dependent_details_fragment)),
	EDIT_DEPENDENT_PROFILE("Edit Dependent", Integer.valueOf(R.id.edit_dependent_fragment)),
	CARDS("My Cards", Integer.valueOf(R.id.cards_graph)),
	CARDS_LOST_STOLEN("Report Lost/Stolen Card", Integer.valueOf(R.id.report_lost_stolen_fragment)),
	CARD_REQUEST("Request Card", Integer.valueOf(R.id.request_card_fragment)),
	MAKE_CONTRIBUTION("Make a Contribution", Integer.valueOf(R.id.make_contribution_fragment)),
	CONTRIBUTION_DATE("Contribution Date", Integer.valueOf(R.id.contribution_date_fragment)),
	BILL_PAY_WITHDRAWAL_ACCOUNT("Withdrawal Account", Integer.valueOf(R.id.bill_pay_withdrawal_account)),
	BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT("Edit Withdrawal Account", Integer.valueOf(R.id.bill_pay_edit_withdrawal_account)),
	CONTRIBUTION_PREVIEW("Contribution Preview", Integer.valueOf(R.id.contribution_preview_fragment)),
	CONTRIBUTION_CONFIRMATION("Contribution Confirmation", Integer.valueOf(R.id.contribution_confirmation_fragment)),
	FIND_CARE_SEARCH("Find Care", Integer.valueOf(R.id.find_care_search_fragment)),
	FIND_CARE_TYPE_SEARCH("Find Care", Integer.valueOf(R.id.care_type_search_fragment)),
	MEDICINE_CABINET("Medicine Cabinet", Integer.valueOf(R.id.medicine_cabinet_fragment)),
	MEDICINE_CABINET_EDIT_PRESCRIPTION("Medicine Cabinet", Integer.valueOf(R.id.prescription_details_fragment)),
	MEDICINE_CABINET_ADD_PRESCRIPTION("Add a Prescription", Integer.valueOf(R.id.add_prescription_fragment)),
	MEDICINE_CABINET_ADD_PHARMACY("Edit Pharmacy", Integer.valueOf(R.id.pharmacy_name_search_fragment)),
	GOODBUY_RX("GoodbuyRX Card", Integer.valueOf(R.id.goodbuy_saving_card_fragment)),
	MEDICINE_CABINET_DRUG_SEARCH("Drug Search", Integer.valueOf(R.id.drug_search_fragment)),
	MEDICINE_CABINET_DRUG_SEARCH_RESULTS("Drug Search", Integer.valueOf(R.id.drug_search_results_fragment)),
	ACCOUNT_ACTIVITY_CLAIM_SUMMARY("Summary", Integer.valueOf(R.id.account_activity_summary_fragment)),
	ACCOUNT_ACTIVITY_MARK_AS_PAID("Mark as Paid", Integer.valueOf(R.id.mark_as_paid_fragment)),
	FUNDING_CALC_EDIT_CONDITIONS("User Condition", Integer.valueOf(R.id.edit_conditions_fragment)),
	INSURANCE_CONFIRM_PROVIDER("Confirm your information", Integer.valueOf(R.id.confirm_insurance_provider_fragment)),
	INSURANCE_SUCCESS("Insurance Information Confirmation", Integer.valueOf(R.id.insurance_provider_success_fragment)),
	ACCOUNT_DETAILS("Details", null, 2, null),
	ACCOUNT_CONTRIBUTIONS("Contributions", null, 2, null),
	ACCOUNT_INVESTMENTS("Investments", null, 2, null),
	ACCOUNT_HSA_ADVANCE("HSA_Advance", null, 2, null),
	ACCOUNT_TAX_FORM("2131953503", null, 2, null),
	ACCOUNT_HSA_STATEMENTS("2131952698", null, 2, null),
	PRODUCTS("Products", Integer.valueOf(R.id.products_fragment)),
	MERCHANTS("Merchants", Integer.valueOf(R.id.find_store_fragment)),
	MERCHANTS_LISTS("Merchants Lists", Integer.valueOf(R.id.find_store_list_fragment)),
	MOBILE_PHONE_ADD_SUCCESS("Text Notification Confirmation", Integer.valueOf(R.id.opportunity_add_mobile_phone_success_fragment)),
	EMAIL_ADD_SUCCESS("Email Notification Confirmation", Integer.valueOf(R.id.opportunity_add_email_address_success_fragment));

	/**
	 * Holds the two lookup methods; both are static, so this instance is not needed to call them.
	 */
	public static final ScreenLookup Companion = new ScreenLookup();
	/**
	 * Null marks a screen that is outside navigation, as reported by isOutOfNavigation.
	 */
	private final Integer navigationId;
	private final String screenName;

	AnalyticsScreen(String screenName, Integer navigationId) {
		this.screenName = screenName;
		this.navigationId = navigationId;
	}

	// Bit 2 of the mask means the navigation id was left at its default of null
	AnalyticsScreen(String screenName, Integer navigationId, int mask, DefaultsMarker marker) {
		// With mask 2, 2 & 2 gives 2, so null is used whatever id is passed; a mask of 0 would
		// keep the given id.
		this(screenName, (mask & 2) != 0 ? null : navigationId);
	}

	public final Integer getNavigationId() {
		return this.navigationId;
	}

	public final String getScreenName() {
		return this.screenName;
	}

	/**
	 * True only for MENU, HSA_DETAILS, FSA_DETAILS and the six ACCOUNT_ detail screens, since
	 * these are the only constants built with a null id.
	 */
	public final boolean isOutOfNavigation() {
		return this.navigationId == null;
	}

	public static final class ScreenLookup {
		/**
		 * The id is read from the destination on each pass, and a null destination compares as a null id;
		 * if areEqual matches two nulls, the result is MENU, the first constant with no navigation
		 * id, not null.
		 */
		public static AnalyticsScreen fromDestination(NavDestination binding) {
			for (AnalyticsScreen screen : AnalyticsScreen.values()) {
				Object currentId = binding != null ? Integer.valueOf(binding.getId()) : null;
				if (Checks.areEqual(currentId, screen.getNavigationId())) {
					return screen;
				}
			}
			// Reached only when no constant has the destination's id.
			return null;
		}

		/**
		 * Scans every constant in declaration order, so if two constants share an id the earlier
		 * one wins; a null argument behaves as it does in fromDestination.
		 */
		public static AnalyticsScreen fromNavigationId(Integer navigationId) {
			for (AnalyticsScreen screen : AnalyticsScreen.values()) {
				if (Checks.areEqual(navigationId, screen.getNavigationId())) {
					return screen;
				}
			}
			return null;
		}
	}
}
