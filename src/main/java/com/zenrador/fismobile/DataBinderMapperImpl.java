/*
 * Builds Android data-binding objects for this app's layouts. Given a layout resource id and its
 * inflated root view or views, it returns the matching generated ViewDataBinding. Given a layout
 * tag string, it returns the layout resource id. The static SparseIntArray turns each R.layout id
 * into an internal index from 1 to 313. The three-argument getDataBinder resolves indexes 1 to 100
 * in its own switch and sends higher ones to one of five static helpers, chosen by (index - 1) /
 * 50. Every path compares the root view's tag with the exact tag strings that layout allows before
 * it constructs anything. collectDependencies adds the data-binding library's base adapter mapper.
 */
package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.binding.AccountInfoRowBinding;
import app.binding.AccountItemActionBinding;
import app.binding.AccountItemSpendingInfoContentBinding;
import app.binding.AccountListItemBinding;
import app.binding.AccountListSimpleItemBinding;
import app.binding.AccountPreferencesAdapterBinding;
import app.binding.ActivityLoginBinding;
import app.binding.ActivityMainBinding;
import app.binding.ActivityOnboardingBinding;
import app.binding.ActivityWebViewBinding;
import app.binding.AdapterAccountDetailsMenuItemBinding;
import app.binding.AdapterRepaymentAccountActivityBinding;
import app.binding.AdapterRepaymentAccountActivityDateBinding;
import app.binding.BadgeViewBinding;
import app.binding.BillPayItemBinding;
import app.binding.CalendarDaysViewBinding;
import app.binding.CalendarHeaderViewBinding;
import app.binding.CalendarItemViewBinding;
import app.binding.CalendarMonthsViewBinding;
import app.binding.CalendarYearsViewBinding;
import app.binding.CareTypeSearchFragmentBinding;
import app.binding.ChartFundingCalculatorBalanceCostsBinding;
import app.binding.ContributionByYearBinding;
import app.binding.ContributionPerPayCheckBinding;
import app.binding.ContributionSummaryBinding;
import app.binding.CoveragePeriodSpentDialogBinding;
import app.binding.DatePickerViewBinding;
import app.binding.DatePickerViewSw600dpBinding;
import app.binding.DependentEditorBinding2;
import app.binding.DependentFullDetailsBinding;
import app.binding.DependentItemBinding;
import app.binding.DetailsRowBinding;
import app.binding.DialogListItemBinding2;
import app.binding.DialogMoreMenuBinding;
import app.binding.DropdownItemBinding;
import app.binding.DropdownTwoLinesItemBinding;
import app.binding.DrugOrderSavingsTemplateBinding;
import app.binding.DrugSearchItemBinding;
import app.binding.DrugSelectableItemBinding;
import app.binding.EditProfileInputRowBinding;
import app.binding.EligibleExpenseFilterBinding;
import app.binding.EligibleExpenseItemBinding;
import app.binding.EmployeeListItemBinding;
import app.binding.FaqItemBinding;
import app.binding.FilterDialogBinding;
import app.binding.FilterDialogChooseTextItemBinding;
import app.binding.FilterDialogCurrencyItemBinding;
import app.binding.FilterDialogDateItemBinding;
import app.binding.FilterDialogGroupItemBinding;
import app.binding.FilterDialogSelectItemBinding;
import app.binding.FilterDialogTextItemBinding;
import app.binding.FilterListItemsDialogBinding;
import app.binding.FindStoreFragmentBinding;
import app.binding.FindStoreListFragmentBinding;
import app.binding.FormViewWithdrawalAccountBinding;
import app.binding.FormWithdrawalAccountBinding;
import app.binding.FormsCategoryItemBinding;
import app.binding.FormsDocsItemBinding;
import app.binding.FragmentAboutUsBinding;
import app.binding.FragmentAccountActivityBinding;
import app.binding.FragmentAccountActivityDetailsBinding;
import app.binding.FragmentAccountActivitySummaryBinding;
import app.binding.FragmentAccountContributionsBinding;
import app.binding.FragmentAccountDetailsBinding;
import app.binding.FragmentAccountDetailsMenuBinding;
import app.binding.FragmentAccountDetailsSw600dpBinding;
import app.binding.FragmentAccountHsaAdvanceBinding;
import app.binding.FragmentAccountInvestmentsBinding;
import app.binding.FragmentAccountInvestmentsSw600dpBinding;
import app.binding.FragmentAccountListBinding;
import app.binding.FragmentAccountMenuBinding;
import app.binding.FragmentAccountPreferencesAutoPaymentBinding;
import app.binding.FragmentAccountPreferencesAutoReimbursementBinding;
import app.binding.FragmentAccountPreferencesBinding;
import app.binding.FragmentAccountValidationBinding;
import app.binding.FragmentAccountsBinding2;
import app.binding.FragmentAddDependentAccountsBinding;
import app.binding.FragmentAddDependentBinding;
import app.binding.FragmentAddPrescriptionBinding;
import app.binding.FragmentAlertDialogAcknowledgeBinding;
import app.binding.FragmentAlertDialogActionItemBinding;
import app.binding.FragmentAlertDialogBinding;
import app.binding.FragmentAppSettingsBinding;
import app.binding.FragmentAttachReceiptConfirmationBinding;
import app.binding.FragmentAvoidOverpaymentBinding;
import app.binding.FragmentBaseDateSelectableBinding;
import app.binding.FragmentBillPayItemDetailsBinding;
import app.binding.FragmentBillPayListBinding;
import app.binding.FragmentBillPayWithdrawalAccountBinding;
import app.binding.FragmentPrescriptionSavingsBinding;
import app.binding.FragmentPrescriptionSavingsTabletBinding;
import app.binding.FragmentPrivacyAndSecurityBinding;
import app.binding.FragmentProductsBinding;
import app.binding.FragmentProductsScanBarCodeBinding;
import app.binding.FragmentProfileBinding;
import app.binding.FragmentProviderDetailsBinding;
import app.binding.FragmentProviderSearchResultsBinding2;
import app.binding.FragmentRegisterUnableToRegisterBinding;
import app.binding.FragmentReimbursementMethodSelectorBinding;
import app.binding.FragmentRequestCardBinding;
import app.binding.FragmentRequestCardConfirmBinding;
import app.binding.FragmentSelectCodeDeliveryBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentSignInBinding;
import app.binding.FragmentSignInTabletBinding;
import app.binding.FragmentSignInUsersBinding;
import app.binding.FragmentSignUpBinding2;
import app.binding.FragmentSignUpConfirmationBinding;
import app.binding.FragmentSignUpCredentialsBinding;
import app.binding.FragmentSignUpEmployeeBinding;
import app.binding.SignUpQuestionsBinding2;
import app.binding.FragmentSimpleAccountListBinding;
import app.binding.FragmentStatementDeliveryBinding;
import app.binding.FragmentStatementDeliveryConfirmationBinding;
import app.binding.FragmentStatementsBinding;
import app.binding.FragmentTaxFormDeliveryBinding;
import app.binding.FragmentTaxFormDeliveryConfirmationBinding;
import app.binding.FragmentTaxFormsBinding;
import app.binding.FragmentTaxFormsStatementsDeliveryPreferenceBinding;
import app.binding.FragmentTermsAndConditionsBinding;
import app.binding.FragmentTransactionDetailsBinding;
import app.binding.FragmentTransactionsBinding;
import app.binding.FragmentTransferInvestmentBinding;
import app.binding.FragmentTwoFaVerificationBinding;
import app.binding.FragmentTwoFaVerificationConfirmationBinding;
import app.binding.FragmentTwoFactorEnterCodeBinding;
import app.binding.FragmentViewBeneficiariesBinding;
import app.binding.FundingCalculatorDependentItemBinding;
import app.binding.GenericDialogBinding;
import app.binding.GenericDialogItemBinding;
import app.binding.GoodbuyRxCardItemBinding;
import app.binding.GoodbuySavingCardFragmentBinding;
import app.binding.GoodbuySavingCardFragmentTabletBinding;
import app.binding.HorizontalMenuBinding;
import app.binding.HorizontalMenuItemBinding;
import app.binding.HorizontalPillMenuBinding;
import app.binding.HorizontalPillMenuItemBinding;
import app.binding.HsaAdvanceItemBinding;
import app.binding.HsaAdvanceOutstandingItemBinding;
import app.binding.HsaContributionAccountBinding;
import app.binding.ImpersonationItemsBinding;
import app.binding.LabeledRadioButtonGroupBinding;
import app.binding.LabeledRadioButtonGroupTabletBinding;
import app.binding.LayoutAccountContributionsSectionsBinding;
import app.binding.LayoutAccountContributionsSectionsSw600dpBinding;
import app.binding.LayoutAppInfoDetailsBinding;
import app.binding.LayoutDirectDepositAccountTypeBinding;
import app.binding.LayoutDirectDepositFormBinding;
import app.binding.LayoutHeaderBinding;
import app.binding.LayoutHomeAccountsPagerBinding;
import app.binding.LayoutHomeOpportunitiesBinding;
import app.binding.LayoutHomeRepaymentBinding;
import app.binding.LayoutHomeToolbarWithGreetingBinding;
import app.binding.LayoutHsaAccountHelpBinding;
import app.binding.LayoutHsaFsaBubblesIconBinding;
import app.binding.LayoutOpportunitiesHelpBinding;
import app.binding.LayoutOpportunitiesSubtitleBinding;
import app.binding.LayoutSignInFooterBinding;
import app.binding.LayoutSignInFooterSw600dpBinding;
import app.binding.LayoutWithdrawalAccountHelpBinding;
import app.binding.LoadingItemBinding;
import app.binding.MailOrderProviderItemBinding;
import app.binding.MedianCostChartBinding;
import app.binding.MedianCostChartItemBinding;
import app.binding.MessageItemBinding;
import app.binding.MessageSettingsItemBinding;
import app.binding.NotificationTitledLinearLayoutBinding;
import app.binding.NotificationsOpportunityItemBinding;
import app.binding.OpportunityItemBinding;
import app.binding.OutlineProgressBinding;
import app.binding.PendingContributionBinding;
import app.binding.PendingContributionsBinding;
import app.binding.PendingTransferItemBinding;
import app.binding.PharmacyAddressItemBinding;
import app.binding.PharmacyItemBinding;
import app.binding.PharmacySearchFragmentBinding;
import app.binding.PhoneNumberEditTextBinding;
import app.binding.PrescriptionItemBinding;
import app.binding.PrescriptionSavingsDrugTableBinding;
import app.binding.PrescriptionSavingsPharmacyTableBinding;
import app.binding.ProductsItemsBinding;
import app.binding.ProductsSearchItemBinding;
import app.binding.Profile2FragmentBinding;
import app.binding.ProfileAdapterItemBinding;
import app.binding.ProviderItemFragmentBinding;
import app.binding.ProviderStateDropdownBinding;
import app.binding.QuanoTixAllInsurancesFragmentBinding;
import app.binding.QuanoTixAllInsurancesItemContentBinding;
import app.binding.QuanoTixAllInsurancesItemHeaderBinding;
import app.binding.QuanoTixCategoriesAdapterItemBinding;
import app.binding.QuanoTixDetailsTileBinding;
import app.binding.QuanoTixFragmentBinding;
import app.binding.QuanoTixInsurancesTileBinding;
import app.binding.QuanoTixLocationsAdapterBinding;
import app.binding.QuanoTixLocationsTileBinding;
import app.binding.QuanoTixMainTileBinding;
import app.binding.QuanoTixPhonesAdapterItemBinding;
import app.binding.QuanoTixSearchFragmentBinding;
import app.binding.QuestionSelectedItemBinding;
import app.binding.RememberedUserBinding;
import app.binding.RepaymentHistoryItemBinding;
import app.binding.SavingsSelectionFragmentBinding;
import app.binding.SearchEditTextBinding;
import app.binding.SearchItemBinding;
import app.binding.SelectableCheckedItemBinding;
import app.binding.SelectableCurrencyEditItemBinding;
import app.binding.SelectableDrawableItemBinding;
import app.binding.SelectableHeaderDetailsItemBinding;
import app.binding.SelectableIconedItemBinding;
import app.binding.SelectableItemBinding;
import app.binding.SideMenuBinding;
import app.binding.SideMenuChildBinding;
import app.binding.SideMenuGroupBinding;
import app.binding.SideMenuIconItemBinding;
import app.binding.SignUpQuestionBinding;
import app.binding.SimpleDialogBottomSheetDialogLayoutBinding;
import app.binding.SimpleDialogBottomSheetItemBinding;
import app.binding.SimpleMessageItemBinding;
import app.binding.SimpleWebViewFragmentBinding;
import app.binding.SkipButtonBinding;
import app.binding.SpinnerBinding;
import app.binding.SummarySectionBinding;
import app.binding.TitledLinearLayoutBinding;
import app.binding.TitledSectionBinding;
import app.binding.ToastBinding;
import app.binding.TransactionItemBinding;
import app.binding.UserAlertsCountBinding;
import app.binding.UserLanguageBinding;
import app.binding.ViewAccountActivityDetailsSectionBinding;
import app.binding.ViewAccountActivityItemBinding;
import app.binding.ViewAccountActivityItemSw600dpBinding;
import app.binding.ViewAccountActivitySectionBinding;
import app.binding.ViewAccountsTabBinding;
import app.binding.ViewAddDependentAccountItemBinding;
import app.binding.ViewAddDependentDropdownBinding;
import app.binding.ViewArrowedContainerBinding;
import app.binding.ViewAutoSizeFontSpinnerBinding;
import app.binding.ViewAutocompleteItemBinding;
import app.binding.ViewBeneficiariesItemBinding;
import app.binding.ViewBottomMenuItemBinding;
import app.binding.ViewCardDetailsRowBinding;
import app.binding.ViewCardItemBinding;
import app.binding.ViewClaimDetailsRowBinding;
import app.binding.ViewConditionItemBinding;
import app.binding.ViewConfirmationCodeEditViewBinding;
import app.binding.WidgetAccountHeaderBinding;
import app.binding.WidgetSmallRatingbarBinding;

import binding.FragmentBiometricsConfirmationBinding;
import binding.FragmentCardReportLostStolenBinding;
import binding.FragmentCardsBinding;
import binding.FragmentChallengeBinding;
import binding.FragmentChallengeSw600dpBinding;
import binding.FragmentChangePasswordBinding;
import binding.FragmentChatBinding;
import app.binding.CheckEligibilityBinding;
import binding.FragmentChronicConditionsSelectorBinding;
import binding.FragmentClaimReceiptBinding;
import binding.FragmentClearBiometricBinding;
import app.binding.DeleteAccountBinding;
import binding.FragmentClearUsernameBinding;
import binding.FragmentConfirmInsuranceProviderBinding;
import binding.FragmentContactUsBinding;
import binding.FragmentContributionConfirmationBinding;
import binding.FragmentContributionDateBinding;
import app.binding.ContributionDetailsBinding;
import app.binding.DependentProfileBinding;
import binding.FragmentDrugSearchBinding;
import binding.FragmentDrugSearchResultsBinding;
import binding.FragmentDrugTypeSearchBinding;
import binding.FragmentDrugTypeSearchDetailsBinding;
import app.binding.DependentEditorBinding;
import binding.FragmentEditProfileBinding;
import binding.FragmentEligibleExpensesBinding;
import binding.FragmentFaqBinding;

import databinding.FragmentFeedbackBindingImpl;
import databinding.FragmentFindCareListItemsDialogBindingImpl;
import databinding.FragmentFindLocationBindingImpl;
import app.binding.FragmentForgotUsernameBinding;
import app.binding.FragmentFormsDocumentsBinding;
import databinding.FragmentFundingCalculatorBindingImpl;
import databinding.FragmentFundingCalculatorBindingSw600dpImpl;
import databinding.FragmentFundingCalculatorBindingSw720dpImpl;
import databinding.FragmentFundingCalculatorConditionsBindingImpl;
import databinding.FragmentGreetingOnboardingBindingImpl;
import databinding.FragmentHighYieldBindingImpl;
import databinding.FragmentHistoricalStatementsBindingImpl;
import databinding.FragmentHistoricalTaxFormsBindingImpl;
import databinding.FragmentHomeAccountBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentHsaContributionsAccountDetailsBindingImpl;
import databinding.FragmentHsaContributionsAccountFormBindingImpl;
import app.binding.FragmentImpersonationBinding;
import app.binding.FragmentImpersonationEmployeeListBinding;
import app.binding.FragmentInsuranceProviderBinding;
import databinding.FragmentInsuranceProviderSuccessBindingImpl;
import app.binding.FragmentInvestmentAccountCreateBinding;
import databinding.FragmentLandingBackgroundItemBindingImpl;
import databinding.FragmentLandingBindingImpl;
import databinding.FragmentLanguagesListDialogBindingImpl;
import databinding.FragmentListItemsDialogBindingImpl;
import databinding.FragmentLoginProblemsBindingImpl;
import databinding.FragmentMakeContributionBindingImpl;
import databinding.FragmentMarkAsPaidBindingImpl;
import databinding.FragmentMedicineCabinetBindingImpl;
import app.binding.FragmentMedicineCabinetPromptBinding;
import app.binding.FragmentMessageBinding;
import databinding.FragmentMessageSettingItemBindingImpl;
import databinding.FragmentMessageSettingsAddMobileNumberBindingImpl;
import app.binding.FragmentMessageSettingsBinding;
import databinding.FragmentMessageSettingsEditMobileNumberBindingImpl;
import databinding.FragmentNotificationCenterBindingImpl;
import databinding.FragmentOnboardingAlmostDoneBindingImpl;
import databinding.FragmentOnboardingGreetingBindingImpl;
import databinding.FragmentOnboardingReimbursementSelectorBindingImpl;
import databinding.FragmentOnlineRepaymentBankBindingImpl;
import databinding.FragmentOnlineRepaymentBindingImpl;
import databinding.FragmentOnlineRepaymentPayBindingImpl;
import databinding.FragmentOnlineRepaymentPayPreviewBindingImpl;
import app.binding.FragmentNorveLioPaySuccessBinding;
import app.binding.FragmentOpportunitiesBinding;
import databinding.FragmentOpportunityAddEmailAddressBindingImpl;
import databinding.FragmentOpportunityAddEmailAddressSuccessBindingImpl;
import databinding.FragmentOpportunityAddMobilePhoneBindingImpl;
import databinding.FragmentOpportunityAddMobilePhoneSuccessBindingImpl;
import databinding.FragmentPharmacyNameSearchBindingImpl;
import databinding.FragmentPrescriptionDetailsBindingImpl;

import config.LayoutMapping;

import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding glue that turns a data-bound layout resource id into a small int index. Every entry is
 * added once, in the static block, when the class is first loaded. After that the table is only
 * read.
 */
// Maps a layout id and its view to the generated binding class, checking the view's layout tag.
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each data-bound layout resource id to its internal layout index.
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(313);

    static {
    // Indexes start at 1 and rise by one, following the alphabetical order of the layout names.
    // Index 0 can therefore mean "not ours": SparseIntArray.get returns 0 for a key that was never
    // put, and getDataBinder ignores any index that is not above 0. The value given here is the
    // contract for the rest of the class. The LAYOUT_ constants, the literal case labels in the
    // helper methods and the 50-wide ranges the dispatcher computes must all agree with it.
    // Otherwise a view is routed to another layout's case and fails its tag test.
    layoutIdLookup.put(R.layout.account_info_row, 1);
    layoutIdLookup.put(R.layout.account_item_action, 2);
    layoutIdLookup.put(R.layout.account_item_spending_info_content, 3);
    layoutIdLookup.put(R.layout.account_list_item, 4);
    layoutIdLookup.put(R.layout.account_list_simple_item, 5);
    layoutIdLookup.put(R.layout.account_preferences_adapter, 6);
    layoutIdLookup.put(R.layout.activity_login, 7);
    layoutIdLookup.put(R.layout.activity_main, 8);
    layoutIdLookup.put(R.layout.activity_onboarding, 9);
    layoutIdLookup.put(R.layout.activity_web_view, 10);
    layoutIdLookup.put(R.layout.adapter_account_details_menu_item, 11);
    layoutIdLookup.put(R.layout.adapter_repayment_account_activity, 12);
    layoutIdLookup.put(R.layout.adapter_repayment_account_activity_date, 13);
    layoutIdLookup.put(R.layout.badge_view, 14);
    layoutIdLookup.put(R.layout.bill_pay_item, 15);
    layoutIdLookup.put(R.layout.calendar_days_view, 16);
    layoutIdLookup.put(R.layout.calendar_header_view, 17);
    layoutIdLookup.put(R.layout.calendar_item_view, 18);
    layoutIdLookup.put(R.layout.calendar_months_view, 19);
    layoutIdLookup.put(R.layout.calendar_years_view, 20);
    layoutIdLookup.put(R.layout.care_type_search_fragment, 21);
    layoutIdLookup.put(R.layout.chart_funding_calculator_balance_costs, 22);
    layoutIdLookup.put(R.layout.contribution_by_year, 23);
    layoutIdLookup.put(R.layout.contribution_per_pay_check, 24);
    layoutIdLookup.put(R.layout.contribution_summary, 25);
    layoutIdLookup.put(R.layout.coverage_period_spent_dialog, 26);
    // date_picker_view gets one index, 27, although two tag strings exist for it. The default and
    // sw600dp variants share this resource id. They are told apart later by comparing the root
    // view's tag, not by separate entries in this table.
    layoutIdLookup.put(R.layout.date_picker_view, 27);
    layoutIdLookup.put(R.layout.dependent_full_details, 28);
    layoutIdLookup.put(R.layout.dialog_list_item, 29);
    layoutIdLookup.put(R.layout.dialog_more_menu, 30);
    layoutIdLookup.put(R.layout.drug_order_savings_template, 31);
    layoutIdLookup.put(R.layout.drug_search_item, 32);
    layoutIdLookup.put(R.layout.drug_selectable_item, 33);
    layoutIdLookup.put(R.layout.employee_list_item, 34);
    layoutIdLookup.put(R.layout.faq_item, 35);
    layoutIdLookup.put(R.layout.find_care_all_insurances_fragment, 36);
    layoutIdLookup.put(R.layout.find_care_all_insurances_item_content, 37);
    layoutIdLookup.put(R.layout.find_care_all_insurances_item_header, 38);
    layoutIdLookup.put(R.layout.find_care_fragment, 39);
    layoutIdLookup.put(R.layout.find_care_search_fragment, 40);
    layoutIdLookup.put(R.layout.find_store_fragment, 41);
    layoutIdLookup.put(R.layout.find_store_list_fragment, 42);
    layoutIdLookup.put(R.layout.form_view_withdrawal_account, 43);
    layoutIdLookup.put(R.layout.form_withdrawal_account, 44);
    layoutIdLookup.put(R.layout.fragment_about_us, 45);
    layoutIdLookup.put(R.layout.fragment_account_activity, 46);
    layoutIdLookup.put(R.layout.fragment_account_activity_details, 47);
    layoutIdLookup.put(R.layout.fragment_account_activity_summary, 48);
    layoutIdLookup.put(R.layout.fragment_account_contributions, 49);
    // fragment_account_details is another layout with a tablet variant that shares a single index,
    // here 50. Case LAYOUT_FRAGMENTACCOUNTDETAILS in getDataBinder tests both tag strings and
    // returns a different binding class for each.
    layoutIdLookup.put(R.layout.fragment_account_details, 50);
    layoutIdLookup.put(R.layout.fragment_account_details_menu, 51);
    layoutIdLookup.put(R.layout.fragment_account_hsa_advance, 52);
    layoutIdLookup.put(R.layout.fragment_account_investments, 53);
    layoutIdLookup.put(R.layout.fragment_account_list, 54);
    layoutIdLookup.put(R.layout.fragment_account_menu, 55);
    layoutIdLookup.put(R.layout.fragment_account_preferences, 56);
    layoutIdLookup.put(R.layout.fragment_account_preferences_auto_payment, 57);
    layoutIdLookup.put(R.layout.fragment_account_preferences_auto_reimbursement, 58);
    layoutIdLookup.put(R.layout.fragment_account_validation, 59);
    layoutIdLookup.put(R.layout.fragment_accounts, 60);
    layoutIdLookup.put(R.layout.fragment_add_beneficiary, 61);
    layoutIdLookup.put(R.layout.fragment_add_dependent, 62);
    layoutIdLookup.put(R.layout.fragment_add_dependent_accounts, 63);
    layoutIdLookup.put(R.layout.fragment_add_prescription, 64);
    layoutIdLookup.put(R.layout.fragment_alert_dialog, 65);
    layoutIdLookup.put(R.layout.fragment_alert_dialog_acknowledge, 66);
    layoutIdLookup.put(R.layout.fragment_alert_dialog_action_item, 67);
    layoutIdLookup.put(R.layout.fragment_app_settings, 68);
    layoutIdLookup.put(R.layout.fragment_attach_receipt_confirmation, 69);
    layoutIdLookup.put(R.layout.fragment_avoid_overpayment, 70);
    layoutIdLookup.put(R.layout.fragment_base_date_selectable, 71);
    layoutIdLookup.put(R.layout.fragment_bill_pay_item_details, 72);
    layoutIdLookup.put(R.layout.fragment_bill_pay_list, 73);
    layoutIdLookup.put(R.layout.fragment_bill_pay_withdrawal_account, 74);
    layoutIdLookup.put(R.layout.fragment_biometrics_confirmation, 75);
    layoutIdLookup.put(R.layout.fragment_card_report_lost_stolen, 76);
    layoutIdLookup.put(R.layout.fragment_cards, 77);
    layoutIdLookup.put(R.layout.fragment_challenge, 78);
    layoutIdLookup.put(R.layout.fragment_change_password, 79);
    layoutIdLookup.put(R.layout.fragment_chat, 80);
    layoutIdLookup.put(R.layout.fragment_check_eligibility, 81);
    layoutIdLookup.put(R.layout.fragment_chronic_conditions_selector, 82);
    layoutIdLookup.put(R.layout.fragment_claim_receipt, 83);
    layoutIdLookup.put(R.layout.fragment_clear_biometric, 84);
    layoutIdLookup.put(R.layout.fragment_clear_credentials, 85);
    layoutIdLookup.put(R.layout.fragment_clear_username, 86);
    layoutIdLookup.put(R.layout.fragment_confirm_insurance_provider, 87);
    layoutIdLookup.put(R.layout.fragment_contact_us, 88);
    layoutIdLookup.put(R.layout.fragment_contribution_confirmation, 89);
    layoutIdLookup.put(R.layout.fragment_contribution_date, 90);
    layoutIdLookup.put(R.layout.fragment_contribution_preview, 91);
    layoutIdLookup.put(R.layout.fragment_dependent_details, 92);
    layoutIdLookup.put(R.layout.fragment_drug_search, 93);
    layoutIdLookup.put(R.layout.fragment_drug_search_results, 94);
    layoutIdLookup.put(R.layout.fragment_drug_type_search, 95);
    layoutIdLookup.put(R.layout.fragment_drug_type_search_details, 96);
    layoutIdLookup.put(R.layout.fragment_edit_dependent, 97);
    layoutIdLookup.put(R.layout.fragment_edit_profile, 98);
    layoutIdLookup.put(R.layout.fragment_eligible_expenses, 99);
    // Index 100 is the last one getDataBinder resolves in its own switch. From 101 onward, control
    // goes through (index - 1) / 50, so 101 to 150 give 2 and are handled by
    // createBindingForLayoutTag.
    layoutIdLookup.put(R.layout.fragment_faq, 100);
    layoutIdLookup.put(R.layout.fragment_feedback, 101);
    layoutIdLookup.put(R.layout.fragment_find_care_list_items_dialog, 102);
    layoutIdLookup.put(R.layout.fragment_find_location, 103);
    layoutIdLookup.put(R.layout.fragment_forgot_username, 104);
    layoutIdLookup.put(R.layout.fragment_formsdocuments, 105);
    // Index 106 covers three tags: the default folder, sw720dp and sw600dp. Case 106 in
    // createBindingForLayoutTag picks one of three binding classes from the root view's tag alone.
    layoutIdLookup.put(R.layout.fragment_funding_calculator, 106);
    layoutIdLookup.put(R.layout.fragment_funding_calculator_conditions, 107);
    layoutIdLookup.put(R.layout.fragment_greeting_onboarding, 108);
    layoutIdLookup.put(R.layout.fragment_high_yield, 109);
    layoutIdLookup.put(R.layout.fragment_historical_statements, 110);
    layoutIdLookup.put(R.layout.fragment_historical_tax_forms, 111);
    layoutIdLookup.put(R.layout.fragment_home, 112);
    layoutIdLookup.put(R.layout.fragment_home_account, 113);
    layoutIdLookup.put(R.layout.fragment_hsa_contributions_account_details, 114);
    layoutIdLookup.put(R.layout.fragment_hsa_contributions_account_form, 115);
    layoutIdLookup.put(R.layout.fragment_impersination, 116);
    layoutIdLookup.put(R.layout.fragment_impersonation_employee_list, 117);
    layoutIdLookup.put(R.layout.fragment_insurance_provider, 118);
    layoutIdLookup.put(R.layout.fragment_insurance_provider_success, 119);
    layoutIdLookup.put(R.layout.fragment_investment_account_create, 120);
    layoutIdLookup.put(R.layout.fragment_landing, 121);
    layoutIdLookup.put(R.layout.fragment_landing_background_item, 122);
    layoutIdLookup.put(R.layout.fragment_languages_list_dialog, 123);
    layoutIdLookup.put(R.layout.fragment_list_items_dialog, 124);
    layoutIdLookup.put(R.layout.fragment_login_problems, 125);
    layoutIdLookup.put(R.layout.fragment_make_contribution, 126);
    layoutIdLookup.put(R.layout.fragment_mark_as_paid, 127);
    layoutIdLookup.put(R.layout.fragment_medicine_cabinet, 128);
    layoutIdLookup.put(R.layout.fragment_medicine_cabinet_prompt, 129);
    layoutIdLookup.put(R.layout.fragment_message, 130);
    layoutIdLookup.put(R.layout.fragment_message_setting_item, 131);
    layoutIdLookup.put(R.layout.fragment_message_settings, 132);
    layoutIdLookup.put(R.layout.fragment_message_settings_add_mobile_number, 133);
    layoutIdLookup.put(R.layout.fragment_message_settings_edit_mobile_number, 134);
    layoutIdLookup.put(R.layout.fragment_notification_center, 135);
    layoutIdLookup.put(R.layout.fragment_onboarding_almost_done, 136);
    layoutIdLookup.put(R.layout.fragment_onboarding_greeting, 137);
    layoutIdLookup.put(R.layout.fragment_onboarding_reimbursement_selector, 138);
    layoutIdLookup.put(R.layout.fragment_online_repayment, 139);
    layoutIdLookup.put(R.layout.fragment_online_repayment_bank, 140);
    layoutIdLookup.put(R.layout.fragment_online_repayment_pay, 141);
    layoutIdLookup.put(R.layout.fragment_online_repayment_pay_preview, 142);
    layoutIdLookup.put(R.layout.fragment_online_repayment_pay_success, 143);
    layoutIdLookup.put(R.layout.fragment_opportunities, 144);
    layoutIdLookup.put(R.layout.fragment_opportunity_add_email_address, 145);
    layoutIdLookup.put(R.layout.fragment_opportunity_add_email_address_success, 146);
    layoutIdLookup.put(R.layout.fragment_opportunity_add_mobile_phone, 147);
    layoutIdLookup.put(R.layout.fragment_opportunity_add_mobile_phone_success, 148);
    layoutIdLookup.put(R.layout.fragment_pharmacy_name_search, 149);
    layoutIdLookup.put(R.layout.fragment_prescription_details, 150);
    // 151 opens the third range: (151 - 1) / 50 = 3. So fragment_prescription_savings and the
    // layouts up to index 200 are bound in bindLayoutByTag rather than in
    // createBindingForLayoutTag.
    layoutIdLookup.put(R.layout.fragment_prescription_savings, 151);
    layoutIdLookup.put(R.layout.fragment_privacy_and_security, 152);
    layoutIdLookup.put(R.layout.fragment_products, 153);
    layoutIdLookup.put(R.layout.fragment_products_scan_bar_code, 154);
    layoutIdLookup.put(R.layout.fragment_profile, 155);
    layoutIdLookup.put(R.layout.fragment_provider_details, 156);
    layoutIdLookup.put(R.layout.fragment_provider_search_results, 157);
    layoutIdLookup.put(R.layout.fragment_register_unable_to_register, 158);
    layoutIdLookup.put(R.layout.fragment_reimbursement_method_selector, 159);
    layoutIdLookup.put(R.layout.fragment_request_card, 160);
    layoutIdLookup.put(R.layout.fragment_request_card_confirm, 161);
    layoutIdLookup.put(R.layout.fragment_select_code_delivery, 162);
    layoutIdLookup.put(R.layout.fragment_settings, 163);
    layoutIdLookup.put(R.layout.fragment_sign_in, 164);
    layoutIdLookup.put(R.layout.fragment_sign_in_users, 165);
    layoutIdLookup.put(R.layout.fragment_sign_up, 166);
    layoutIdLookup.put(R.layout.fragment_sign_up_confirmation, 167);
    layoutIdLookup.put(R.layout.fragment_sign_up_credentials, 168);
    layoutIdLookup.put(R.layout.fragment_sign_up_employee, 169);
    layoutIdLookup.put(R.layout.fragment_sign_up_questions, 170);
    layoutIdLookup.put(R.layout.fragment_simple_account_list, 171);
    layoutIdLookup.put(R.layout.fragment_statement_delivery, 172);
    layoutIdLookup.put(R.layout.fragment_statement_delivery_confirmation, 173);
    layoutIdLookup.put(R.layout.fragment_statements, 174);
    layoutIdLookup.put(R.layout.fragment_tax_form_delivery, 175);
    layoutIdLookup.put(R.layout.fragment_tax_form_delivery_confirmation, 176);
    layoutIdLookup.put(R.layout.fragment_tax_forms, 177);
    layoutIdLookup.put(R.layout.fragment_tax_forms_statements_delivery_preference, 178);
    layoutIdLookup.put(R.layout.fragment_terms_and_conditions, 179);
    layoutIdLookup.put(R.layout.fragment_transaction_details, 180);
    layoutIdLookup.put(R.layout.fragment_transactions, 181);
    layoutIdLookup.put(R.layout.fragment_transfer_investment, 182);
    layoutIdLookup.put(R.layout.fragment_two_fa_verification, 183);
    layoutIdLookup.put(R.layout.fragment_two_fa_verification_confirmation, 184);
    layoutIdLookup.put(R.layout.fragment_two_factor_enter_code, 185);
    layoutIdLookup.put(R.layout.fragment_view_beneficiaries, 186);
    layoutIdLookup.put(R.layout.goodbuy_rx_card_item, 187);
    layoutIdLookup.put(R.layout.goodbuy_saving_card_fragment, 188);
    layoutIdLookup.put(R.layout.impersonation_items, 189);
    layoutIdLookup.put(R.layout.layout_account_contributions_sections, 190);
    layoutIdLookup.put(R.layout.layout_app_info_details, 191);
    layoutIdLookup.put(R.layout.layout_direct_deposit_account_type, 192);
    layoutIdLookup.put(R.layout.layout_direct_deposit_form, 193);
    layoutIdLookup.put(R.layout.layout_header, 194);
    layoutIdLookup.put(R.layout.layout_home_accounts_pager, 195);
    layoutIdLookup.put(R.layout.layout_home_opportunities, 196);
    layoutIdLookup.put(R.layout.layout_home_repayment, 197);
    layoutIdLookup.put(R.layout.layout_home_toolbar_with_greeting, 198);
    layoutIdLookup.put(R.layout.layout_hsa_account_help, 199);
    layoutIdLookup.put(R.layout.layout_hsa_fsa_bubbles_icon, 200);
    // 201 opens the fourth range: (201 - 1) / 50 = 4. Indexes 201 to 250 go to the static
    // four-argument getDataBinder helper.
    layoutIdLookup.put(R.layout.layout_opportunities_help, 201);
    layoutIdLookup.put(R.layout.layout_opportunities_subtitle, 202);
    layoutIdLookup.put(R.layout.layout_sign_in_footer, 203);
    layoutIdLookup.put(R.layout.layout_withdrawal_account_help, 204);
    layoutIdLookup.put(R.layout.loading_item, 205);
    layoutIdLookup.put(R.layout.mail_order_provider_item, 206);
    layoutIdLookup.put(R.layout.median_cost_chart, 207);
    layoutIdLookup.put(R.layout.median_cost_chart_item, 208);
    layoutIdLookup.put(R.layout.message_item, 209);
    layoutIdLookup.put(R.layout.message_settings_item, 210);
    layoutIdLookup.put(R.layout.pending_contribution, 211);
    layoutIdLookup.put(R.layout.pending_contributions, 212);
    layoutIdLookup.put(R.layout.pharmacy_address_item, 213);
    layoutIdLookup.put(R.layout.pharmacy_item, 214);
    layoutIdLookup.put(R.layout.pharmacy_search_fragment, 215);
    layoutIdLookup.put(R.layout.prescription_item, 216);
    layoutIdLookup.put(R.layout.products_items, 217);
    layoutIdLookup.put(R.layout.products_search_item, 218);
    layoutIdLookup.put(R.layout.profile2_fragment, 219);
    layoutIdLookup.put(R.layout.provider_item_fragment, 220);
    layoutIdLookup.put(R.layout.savings_selection_fragment, 221);
    layoutIdLookup.put(R.layout.search_item, 222);
    layoutIdLookup.put(R.layout.selectable_checked_item, 223);
    layoutIdLookup.put(R.layout.selectable_currency_edit_item, 224);
    layoutIdLookup.put(R.layout.selectable_drawable_item, 225);
    layoutIdLookup.put(R.layout.selectable_header_details_item, 226);
    layoutIdLookup.put(R.layout.selectable_iconed_item, 227);
    layoutIdLookup.put(R.layout.selectable_item, 228);
    layoutIdLookup.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 229);
    layoutIdLookup.put(R.layout.simple_dialog_bottom_sheet_item, 230);
    layoutIdLookup.put(R.layout.simple_message_item, 231);
    layoutIdLookup.put(R.layout.simple_web_view_fragment, 232);
    layoutIdLookup.put(R.layout.skip_button, 233);
    layoutIdLookup.put(R.layout.transaction_item, 234);
    layoutIdLookup.put(R.layout.view_account_activity_details_section, 235);
    layoutIdLookup.put(R.layout.view_account_activity_item, 236);
    layoutIdLookup.put(R.layout.view_account_activity_section, 237);
    layoutIdLookup.put(R.layout.view_accounts_tab, 238);
    layoutIdLookup.put(R.layout.view_add_dependent_account_item, 239);
    layoutIdLookup.put(R.layout.view_add_dependent_dropdown, 240);
    layoutIdLookup.put(R.layout.view_arrowed_container, 241);
    layoutIdLookup.put(R.layout.view_auto_size_font_spinner, 242);
    layoutIdLookup.put(R.layout.view_autocomplete_item, 243);
    layoutIdLookup.put(R.layout.view_beneficiaries_item, 244);
    layoutIdLookup.put(R.layout.view_bottom_menu_item, 245);
    layoutIdLookup.put(R.layout.view_card_details_row, 246);
    layoutIdLookup.put(R.layout.view_card_item, 247);
    layoutIdLookup.put(R.layout.view_claim_details_row, 248);
    layoutIdLookup.put(R.layout.view_condition_item, 249);
    layoutIdLookup.put(R.layout.view_confirmation_code_edit_view, 250);
    // 251 opens the fifth range: (251 - 1) / 50 = 5. view_dependent_item and the layouts up to
    // index 300 are bound in internalGetViewDataBinding0.
    layoutIdLookup.put(R.layout.view_dependent_item, 251);
    layoutIdLookup.put(R.layout.view_details_row, 252);
    layoutIdLookup.put(R.layout.view_dropdown_2_lines_item, 253);
    layoutIdLookup.put(R.layout.view_dropdown_item, 254);
    layoutIdLookup.put(R.layout.view_edit_profile_input_row, 255);
    layoutIdLookup.put(R.layout.view_eligible_expense_filter, 256);
    layoutIdLookup.put(R.layout.view_eligible_expense_item, 257);
    layoutIdLookup.put(R.layout.view_filter_dialog, 258);
    layoutIdLookup.put(R.layout.view_filter_dialog_choose_text_item, 259);
    layoutIdLookup.put(R.layout.view_filter_dialog_currency_item, 260);
    layoutIdLookup.put(R.layout.view_filter_dialog_date_item, 261);
    layoutIdLookup.put(R.layout.view_filter_dialog_group_item, 262);
    layoutIdLookup.put(R.layout.view_filter_dialog_select_item, 263);
    layoutIdLookup.put(R.layout.view_filter_dialog_text_item, 264);
    layoutIdLookup.put(R.layout.view_filter_list_items_dialog, 265);
    layoutIdLookup.put(R.layout.view_find_care_categories_adapter_item, 266);
    layoutIdLookup.put(R.layout.view_find_care_details_tile, 267);
    layoutIdLookup.put(R.layout.view_find_care_insurances_tile, 268);
    layoutIdLookup.put(R.layout.view_find_care_locations_adapter, 269);
    layoutIdLookup.put(R.layout.view_find_care_locations_tile, 270);
    layoutIdLookup.put(R.layout.view_find_care_main_tile, 271);
    layoutIdLookup.put(R.layout.view_find_care_phones_adapter_item, 272);
    layoutIdLookup.put(R.layout.view_formscatagory_item, 273);
    layoutIdLookup.put(R.layout.view_formsdocs_item, 274);
    layoutIdLookup.put(R.layout.view_funding_calculator_dependent_item, 275);
    layoutIdLookup.put(R.layout.view_generic_dialog, 276);
    layoutIdLookup.put(R.layout.view_generic_dialog_item, 277);
    layoutIdLookup.put(R.layout.view_horizontal_menu, 278);
    layoutIdLookup.put(R.layout.view_horizontal_menu_item, 279);
    layoutIdLookup.put(R.layout.view_horizontal_pill_menu, 280);
    layoutIdLookup.put(R.layout.view_horizontal_pill_menu_item, 281);
    layoutIdLookup.put(R.layout.view_hsa_advance_item, 282);
    layoutIdLookup.put(R.layout.view_hsa_advance_outstanding_item, 283);
    layoutIdLookup.put(R.layout.view_hsa_contribution_account, 284);
    layoutIdLookup.put(R.layout.view_labeled_radio_button_group, 285);
    layoutIdLookup.put(R.layout.view_notificarions_opportunity_item, 286);
    layoutIdLookup.put(R.layout.view_notification_titled_linear_layout, 287);
    layoutIdLookup.put(R.layout.view_opportunity_item, 288);
    layoutIdLookup.put(R.layout.view_outline_progress, 289);
    layoutIdLookup.put(R.layout.view_pending_transfer_item, 290);
    layoutIdLookup.put(R.layout.view_phone_number_edit_text, 291);
    layoutIdLookup.put(R.layout.view_prescription_savings_drug_table, 292);
    layoutIdLookup.put(R.layout.view_prescription_savings_pharmacy_table, 293);
    layoutIdLookup.put(R.layout.view_profile_adapter_item, 294);
    layoutIdLookup.put(R.layout.view_provider_state_dropdown, 295);
    layoutIdLookup.put(R.layout.view_question_selected_item, 296);
    layoutIdLookup.put(R.layout.view_remembered_user, 297);
    layoutIdLookup.put(R.layout.view_repayment_history_item, 298);
    layoutIdLookup.put(R.layout.view_search_edit_text, 299);
    layoutIdLookup.put(R.layout.view_side_menu, 300);
    // 301 opens the sixth range: (301 - 1) / 50 = 6. internalGetViewDataBinding1 handles 301 to
    // 313. The range formula would reach 350, but only these thirteen indexes have cases.
    layoutIdLookup.put(R.layout.view_side_menu_child, 301);
    layoutIdLookup.put(R.layout.view_side_menu_group, 302);
    layoutIdLookup.put(R.layout.view_side_menu_icon_item, 303);
    layoutIdLookup.put(R.layout.view_sign_up_question, 304);
    layoutIdLookup.put(R.layout.view_spinner, 305);
    layoutIdLookup.put(R.layout.view_summary_section, 306);
    layoutIdLookup.put(R.layout.view_titled_linear_layout, 307);
    layoutIdLookup.put(R.layout.view_titled_section, 308);
    layoutIdLookup.put(R.layout.view_toast, 309);
    layoutIdLookup.put(R.layout.view_user_alerts_count, 310);
    layoutIdLookup.put(R.layout.view_user_language, 311);
    layoutIdLookup.put(R.layout.widget_account_header, 312);
    // 313 is the highest index. It equals the initial capacity given to the SparseIntArray, which
    // holds exactly one entry per data-bound layout.
    layoutIdLookup.put(R.layout.widget_small_ratingbar, 313);
  }

    /**
     * Each constant must equal the index stored for the same layout in the static block above. The
     * switches compare the looked-up index against these labels, so a mismatch sends a view to
     * another layout's case, where the tag comparison throws IllegalArgumentException instead of
     * binding.
     */
    private static final int LAYOUT_ACCOUNTINFOROW = 1;
    private static final int LAYOUT_ACCOUNTITEMACTION = 2;
    private static final int LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT = 3;
    private static final int LAYOUT_ACCOUNTLISTITEM = 4;
    private static final int LAYOUT_ACCOUNTLISTSIMPLEITEM = 5;
    private static final int LAYOUT_ACCOUNTPREFERENCESADAPTER = 6;
    private static final int LAYOUT_ACTIVITYLOGIN = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYONBOARDING = 9;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 10;
    private static final int LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM = 11;
    private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY = 12;
    private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE = 13;
    private static final int LAYOUT_BADGEVIEW = 14;
    private static final int LAYOUT_BILLPAYITEM = 15;
    /**
     * Index 16 is also a case label in the View[] overload of getDataBinder. calendar_days_view's
     * binding is built from an array of root views, and the single-view path wraps its one root in
     * such an array.
     */
    private static final int LAYOUT_CALENDARDAYSVIEW = 16;
    private static final int LAYOUT_CALENDARHEADERVIEW = 17;
    private static final int LAYOUT_CALENDARITEMVIEW = 18;
    private static final int LAYOUT_CALENDARMONTHSVIEW = 19;
    private static final int LAYOUT_CALENDARYEARSVIEW = 20;
    private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 21;
    private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 22;
    private static final int LAYOUT_CONTRIBUTIONBYYEAR = 23;
    private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 24;
    private static final int LAYOUT_CONTRIBUTIONSUMMARY = 25;
    private static final int LAYOUT_COVERAGEPERIODSPENTDIALOG = 26;
    /**
     * Index 27 appears in the View[] overload as well, because the default date_picker_view
     * binding takes a View array. The sw600dp binding for the same index is built from a single
     * view.
     */
    private static final int LAYOUT_DATEPICKERVIEW = 27;
    private static final int LAYOUT_DEPENDENTFULLDETAILS = 28;
    private static final int LAYOUT_DIALOGLISTITEM = 29;
    private static final int LAYOUT_DIALOGMOREMENU = 30;
    private static final int LAYOUT_DRUGORDERSAVINGSTEMPLATE = 31;
    private static final int LAYOUT_DRUGSEARCHITEM = 32;
    private static final int LAYOUT_DRUGSELECTABLEITEM = 33;
    private static final int LAYOUT_EMPLOYEELISTITEM = 34;
    private static final int LAYOUT_FAQITEM = 35;
    private static final int LAYOUT_FINDCAREALLINSURANCESFRAGMENT = 36;
    private static final int LAYOUT_FINDCAREALLINSURANCESITEMCONTENT = 37;
    private static final int LAYOUT_FINDCAREALLINSURANCESITEMHEADER = 38;
    private static final int LAYOUT_FINDCAREFRAGMENT = 39;
    private static final int LAYOUT_FINDCARESEARCHFRAGMENT = 40;
    private static final int LAYOUT_FINDSTOREFRAGMENT = 41;
    private static final int LAYOUT_FINDSTORELISTFRAGMENT = 42;
    private static final int LAYOUT_FORMVIEWWITHDRAWALACCOUNT = 43;
    private static final int LAYOUT_FORMWITHDRAWALACCOUNT = 44;
    private static final int LAYOUT_FRAGMENTABOUTUS = 45;
    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 46;
    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 47;
    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY = 48;
    private static final int LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS = 49;
    private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 50;
    private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 51;
    private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 52;
    private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 53;
    private static final int LAYOUT_FRAGMENTACCOUNTLIST = 54;
    private static final int LAYOUT_FRAGMENTACCOUNTMENU = 55;
    private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 56;
    private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT = 57;
    private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT = 58;
    private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 59;
    private static final int LAYOUT_FRAGMENTACCOUNTS = 60;
    private static final int LAYOUT_FRAGMENTADDBENEFICIARY = 61;
    private static final int LAYOUT_FRAGMENTADDDEPENDENT = 62;
    private static final int LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS = 63;
    private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 64;
    private static final int LAYOUT_FRAGMENTALERTDIALOG = 65;
    private static final int LAYOUT_FRAGMENTALERTDIALOGACKNOWLEDGE = 66;
    private static final int LAYOUT_FRAGMENTALERTDIALOGACTIONITEM = 67;
    private static final int LAYOUT_FRAGMENTAPPSETTINGS = 68;
    private static final int LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION = 69;
    private static final int LAYOUT_FRAGMENTAVOIDOVERPAYMENT = 70;
    private static final int LAYOUT_FRAGMENTBASEDATESELECTABLE = 71;
    private static final int LAYOUT_FRAGMENTBILLPAYITEMDETAILS = 72;
    private static final int LAYOUT_FRAGMENTBILLPAYLIST = 73;
    private static final int LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT = 74;
    private static final int LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION = 75;
    private static final int LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN = 76;
    private static final int LAYOUT_FRAGMENTCARDS = 77;
    private static final int LAYOUT_FRAGMENTCHALLENGE = 78;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 79;
    private static final int LAYOUT_FRAGMENTCHAT = 80;
    private static final int LAYOUT_FRAGMENTCHECKELIGIBILITY = 81;
    private static final int LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR = 82;
    private static final int LAYOUT_FRAGMENTCLAIMRECEIPT = 83;
    private static final int LAYOUT_FRAGMENTCLEARBIOMETRIC = 84;
    private static final int LAYOUT_FRAGMENTCLEARCREDENTIALS = 85;
    private static final int LAYOUT_FRAGMENTCLEARUSERNAME = 86;
    private static final int LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER = 87;
    private static final int LAYOUT_FRAGMENTCONTACTUS = 88;
    private static final int LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION = 89;
    private static final int LAYOUT_FRAGMENTCONTRIBUTIONDATE = 90;
    private static final int LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW = 91;
    private static final int LAYOUT_FRAGMENTDEPENDENTDETAILS = 92;
    private static final int LAYOUT_FRAGMENTDRUGSEARCH = 93;
    private static final int LAYOUT_FRAGMENTDRUGSEARCHRESULTS = 94;
    private static final int LAYOUT_FRAGMENTDRUGTYPESEARCH = 95;
    private static final int LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS = 96;
    private static final int LAYOUT_FRAGMENTEDITDEPENDENT = 97;
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 98;
    private static final int LAYOUT_FRAGMENTELIGIBLEEXPENSES = 99;
    /**
     * Constants 1 to 100 end here. Indexes 101 to 250 have no named constants, except the few
     * declared near the end of the class for the View[] overload. The helper switches for those
     * indexes use bare numbers that must track the static block by hand.
     */
    private static final int LAYOUT_FRAGMENTFAQ = 100;
    /**
     * Entry point for a layout inflated with one root view. It returns null when layoutId is not
     * in layoutIdLookup. It throws when the view has no tag or has a tag this layout does not
     * accept. Otherwise it returns a new binding. Example: R.layout.fragment_home maps to 112,
     * which has no inline case. (112 - 1) / 50 = 2 sends it to createBindingForLayoutTag, whose
     * case 112 accepts "layout/fragment_home_0" and returns FragmentHomeBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // The argument is an R.layout resource id. The result is the internal index from 1 to 313,
        // or 0 when the id was never registered in the static block.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Only positive indexes belong to this mapper. For anything else the view's tag is never
        // read, and execution goes straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once here and handed to whichever helper owns the index. None of the
            // helpers calls getTag itself, so this is the only place the view is inspected.
            final Object tag = view.getTag();
            // Without a tag no case can tell which layout file, or which folder variant, produced
            // the view. So the method fails at once with a RuntimeException rather than guessing
            // or returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Indexes 1 to 100 are resolved in this switch. Every case either returns a binding or
            // throws, so control leaves the switch without a result only for indexes above 100.
            switch(localizedLayoutId) {
                // Each case follows the same pattern. The literal is compared with equals, so a
                // tag that is not a String, or a String from another layout, never matches. Such a
                // tag falls to the throw, whose message is passed through g_2.a together with the
                // literal prefix and the received tag.
                case  LAYOUT_ACCOUNTINFOROW: {
                    if ("layout/account_info_row_0".equals(tag)) {
                        return new AccountInfoRowBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for account_info_row is invalid. Received: ", tag));
                }
                case  LAYOUT_ACCOUNTITEMACTION: {
                    if ("layout/account_item_action_0".equals(tag)) {
                        return new AccountItemActionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for account_item_action is invalid. Received: ", tag));
                }
                case  LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
                    if ("layout/account_item_spending_info_content_0".equals(tag)) {
                        return new AccountItemSpendingInfoContentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for account_item_spending_info_content is invalid. Received: ", tag));
                }
                case  LAYOUT_ACCOUNTLISTITEM: {
                    if ("layout/account_list_item_0".equals(tag)) {
                        return new AccountListItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for account_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ACCOUNTLISTSIMPLEITEM: {
                    if ("layout/account_list_simple_item_0".equals(tag)) {
                        return new AccountListSimpleItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for account_list_simple_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ACCOUNTPREFERENCESADAPTER: {
                    if ("layout/account_preferences_adapter_0".equals(tag)) {
                        return new AccountPreferencesAdapterBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for account_preferences_adapter is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for activity_login is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new ActivityOnboardingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for activity_onboarding is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for activity_web_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
                    if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
                        return new AdapterAccountDetailsMenuItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for adapter_account_details_menu_item is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
                    if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
                        return new AdapterRepaymentAccountActivityBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for adapter_repayment_account_activity is invalid. Received: ", tag));
                }
                case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
                    if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
                        return new AdapterRepaymentAccountActivityDateBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for adapter_repayment_account_activity_date is invalid. Received: ", tag));
                }
                case  LAYOUT_BADGEVIEW: {
                    if ("layout/badge_view_0".equals(tag)) {
                        return new BadgeViewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for badge_view is invalid. Received: ", tag));
                }
                case  LAYOUT_BILLPAYITEM: {
                    if ("layout/bill_pay_item_0".equals(tag)) {
                        return new BillPayItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for bill_pay_item is invalid. Received: ", tag));
                }
                // This binding takes a View array instead of a single view. The one-root path
                // wraps the view in a one-element array so that it uses the same constructor the
                // View[] overload calls with the full set of roots.
                case  LAYOUT_CALENDARDAYSVIEW: {
                    if ("layout/calendar_days_view_0".equals(tag)) {
                        return new CalendarDaysViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for calendar_days_view is invalid. Received: ", tag));
                }
                case  LAYOUT_CALENDARHEADERVIEW: {
                    if ("layout/calendar_header_view_0".equals(tag)) {
                        return new CalendarHeaderViewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for calendar_header_view is invalid. Received: ", tag));
                }
                case  LAYOUT_CALENDARITEMVIEW: {
                    if ("layout/calendar_item_view_0".equals(tag)) {
                        return new CalendarItemViewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for calendar_item_view is invalid. Received: ", tag));
                }
                // calendar_months_view uses the array-taking constructor too. That is why
                // LAYOUT_CALENDARMONTHSVIEW also appears as a case in the View[] overload further
                // down.
                case  LAYOUT_CALENDARMONTHSVIEW: {
                    if ("layout/calendar_months_view_0".equals(tag)) {
                        return new CalendarMonthsViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for calendar_months_view is invalid. Received: ", tag));
                }
                case  LAYOUT_CALENDARYEARSVIEW: {
                    if ("layout/calendar_years_view_0".equals(tag)) {
                        return new CalendarYearsViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for calendar_years_view is invalid. Received: ", tag));
                }
                case  LAYOUT_CARETYPESEARCHFRAGMENT: {
                    if ("layout/care_type_search_fragment_0".equals(tag)) {
                        return new CareTypeSearchFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for care_type_search_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
                    if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
                        return new ChartFundingCalculatorBalanceCostsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for chart_funding_calculator_balance_costs is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTRIBUTIONBYYEAR: {
                    if ("layout/contribution_by_year_0".equals(tag)) {
                        return new ContributionByYearBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for contribution_by_year is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTRIBUTIONPERPAYCHECK: {
                    if ("layout/contribution_per_pay_check_0".equals(tag)) {
                        return new ContributionPerPayCheckBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for contribution_per_pay_check is invalid. Received: ", tag));
                }
                case  LAYOUT_CONTRIBUTIONSUMMARY: {
                    if ("layout/contribution_summary_0".equals(tag)) {
                        return new ContributionSummaryBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for contribution_summary is invalid. Received: ", tag));
                }
                case  LAYOUT_COVERAGEPERIODSPENTDIALOG: {
                    if ("layout/coverage_period_spent_dialog_0".equals(tag)) {
                        return new CoveragePeriodSpentDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for coverage_period_spent_dialog is invalid. Received: ", tag));
                }
                // Two tags are accepted for index 27. The default-folder tag gives
                // DatePickerViewBinding, built from a one-element array. The sw600dp tag, checked
                // next, gives DatePickerViewSw600dpBinding, built from the view itself. The two
                // literals differ only in the folder prefix, so the order of the checks does not
                // change which one matches.
                case  LAYOUT_DATEPICKERVIEW: {
                    if ("layout/date_picker_view_0".equals(tag)) {
                        return new DatePickerViewBinding(bindingComponent, new View[]{view});
                    }
                    if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
                        return new DatePickerViewSw600dpBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for date_picker_view is invalid. Received: ", tag));
                }
                case  LAYOUT_DEPENDENTFULLDETAILS: {
                    if ("layout/dependent_full_details_0".equals(tag)) {
                        return new DependentFullDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for dependent_full_details is invalid. Received: ", tag));
                }
                // The layout is dialog_list_item, but the class created is DialogListItemBinding2.
                // Search by this class name rather than the layout name when tracing this binding.
                case  LAYOUT_DIALOGLISTITEM: {
                    if ("layout/dialog_list_item_0".equals(tag)) {
                        return new DialogListItemBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for dialog_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGMOREMENU: {
                    if ("layout/dialog_more_menu_0".equals(tag)) {
                        return new DialogMoreMenuBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for dialog_more_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
                    if ("layout/drug_order_savings_template_0".equals(tag)) {
                        return new DrugOrderSavingsTemplateBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for drug_order_savings_template is invalid. Received: ", tag));
                }
                case  LAYOUT_DRUGSEARCHITEM: {
                    if ("layout/drug_search_item_0".equals(tag)) {
                        return new DrugSearchItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for drug_search_item is invalid. Received: ", tag));
                }
                case  LAYOUT_DRUGSELECTABLEITEM: {
                    if ("layout/drug_selectable_item_0".equals(tag)) {
                        return new DrugSelectableItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for drug_selectable_item is invalid. Received: ", tag));
                }
                case  LAYOUT_EMPLOYEELISTITEM: {
                    if ("layout/employee_list_item_0".equals(tag)) {
                        return new EmployeeListItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for employee_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_FAQITEM: {
                    if ("layout/faq_item_0".equals(tag)) {
                        return new FaqItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for faq_item is invalid. Received: ", tag));
                }
                // The find_care layouts at indexes 36 to 40 are bound by classes named
                // QuanoTix..., not by classes named after the layouts. Follow the class named in
                // each case when a find_care layout's binding has to be located.
                case  LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
                    if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
                        return new QuanoTixAllInsurancesFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_care_all_insurances_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
                    if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
                        return new QuanoTixAllInsurancesItemContentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_care_all_insurances_item_content is invalid. Received: ", tag));
                }
                case  LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
                    if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
                        return new QuanoTixAllInsurancesItemHeaderBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_care_all_insurances_item_header is invalid. Received: ", tag));
                }
                case  LAYOUT_FINDCAREFRAGMENT: {
                    if ("layout/find_care_fragment_0".equals(tag)) {
                        return new QuanoTixFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_care_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_FINDCARESEARCHFRAGMENT: {
                    if ("layout/find_care_search_fragment_0".equals(tag)) {
                        return new QuanoTixSearchFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_care_search_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_FINDSTOREFRAGMENT: {
                    if ("layout/find_store_fragment_0".equals(tag)) {
                        return new FindStoreFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_store_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_FINDSTORELISTFRAGMENT: {
                    if ("layout/find_store_list_fragment_0".equals(tag)) {
                        return new FindStoreListFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for find_store_list_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_FORMVIEWWITHDRAWALACCOUNT: {
                    if ("layout/form_view_withdrawal_account_0".equals(tag)) {
                        return new FormViewWithdrawalAccountBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for form_view_withdrawal_account is invalid. Received: ", tag));
                }
                case  LAYOUT_FORMWITHDRAWALACCOUNT: {
                    if ("layout/form_withdrawal_account_0".equals(tag)) {
                        return new FormWithdrawalAccountBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for form_withdrawal_account is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTABOUTUS: {
                    if ("layout/fragment_about_us_0".equals(tag)) {
                        return new FragmentAboutUsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_about_us is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
                    if ("layout/fragment_account_activity_0".equals(tag)) {
                        return new FragmentAccountActivityBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_activity is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
                    if ("layout/fragment_account_activity_details_0".equals(tag)) {
                        return new FragmentAccountActivityDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_activity_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
                    if ("layout/fragment_account_activity_summary_0".equals(tag)) {
                        return new FragmentAccountActivitySummaryBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_activity_summary is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
                    if ("layout/fragment_account_contributions_0".equals(tag)) {
                        return new FragmentAccountContributionsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_contributions is invalid. Received: ", tag));
                }
                // Index 50 accepts the default tag first and then the sw600dp tag. Each tag leads
                // to its own binding class for the same resource id.
                case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
                    if ("layout/fragment_account_details_0".equals(tag)) {
                        return new FragmentAccountDetailsBinding(view, bindingComponent);
                    }
                    if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
                        return new FragmentAccountDetailsSw600dpBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
                    if ("layout/fragment_account_details_menu_0".equals(tag)) {
                        return new FragmentAccountDetailsMenuBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_details_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
                    if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
                        return new FragmentAccountHsaAdvanceBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_hsa_advance is invalid. Received: ", tag));
                }
                // Here the sw600dp tag is tested before the default one, the reverse of
                // fragment_account_details above. The two literals are distinct strings, so either
                // order gives the same result for any tag.
                case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
                    if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
                        return new FragmentAccountInvestmentsSw600dpBinding(view, bindingComponent);
                    }
                    if ("layout/fragment_account_investments_0".equals(tag)) {
                        return new FragmentAccountInvestmentsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_investments is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTLIST: {
                    if ("layout/fragment_account_list_0".equals(tag)) {
                        return new FragmentAccountListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_list is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTMENU: {
                    if ("layout/fragment_account_menu_0".equals(tag)) {
                        return new FragmentAccountMenuBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
                    if ("layout/fragment_account_preferences_0".equals(tag)) {
                        return new FragmentAccountPreferencesBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_preferences is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
                    if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
                        return new FragmentAccountPreferencesAutoPaymentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_preferences_auto_payment is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
                    if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
                        return new FragmentAccountPreferencesAutoReimbursementBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTACCOUNTVALIDATION: {
                    if ("layout/fragment_account_validation_0".equals(tag)) {
                        return new FragmentAccountValidationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_account_validation is invalid. Received: ", tag));
                }
                // fragment_accounts is bound by FragmentAccountsBinding2. The index 60 given to it
                // in the static block is what routes a view here.
                case  LAYOUT_FRAGMENTACCOUNTS: {
                    if ("layout/fragment_accounts_0".equals(tag)) {
                        return new FragmentAccountsBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_accounts is invalid. Received: ", tag));
                }
                // fragment_add_beneficiary is bound by DependentEditorBinding2, while
                // fragment_edit_dependent at index 97 uses DependentEditorBinding. The class names
                // are close, so confirm the index before moving either case.
                case  LAYOUT_FRAGMENTADDBENEFICIARY: {
                    if ("layout/fragment_add_beneficiary_0".equals(tag)) {
                        return new DependentEditorBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_add_beneficiary is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTADDDEPENDENT: {
                    if ("layout/fragment_add_dependent_0".equals(tag)) {
                        return new FragmentAddDependentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_add_dependent is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
                    if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
                        return new FragmentAddDependentAccountsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_add_dependent_accounts is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTADDPRESCRIPTION: {
                    if ("layout/fragment_add_prescription_0".equals(tag)) {
                        return new FragmentAddPrescriptionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_add_prescription is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTALERTDIALOG: {
                    if ("layout/fragment_alert_dialog_0".equals(tag)) {
                        return new FragmentAlertDialogBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_alert_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTALERTDIALOGACKNOWLEDGE: {
                    if ("layout/fragment_alert_dialog_acknowledge_0".equals(tag)) {
                        return new FragmentAlertDialogAcknowledgeBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_alert_dialog_acknowledge is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
                    if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
                        return new FragmentAlertDialogActionItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_alert_dialog_action_item is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTAPPSETTINGS: {
                    if ("layout/fragment_app_settings_0".equals(tag)) {
                        return new FragmentAppSettingsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_app_settings is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
                    if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
                        return new FragmentAttachReceiptConfirmationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_attach_receipt_confirmation is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTAVOIDOVERPAYMENT: {
                    if ("layout/fragment_avoid_overpayment_0".equals(tag)) {
                        return new FragmentAvoidOverpaymentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_avoid_overpayment is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBASEDATESELECTABLE: {
                    if ("layout/fragment_base_date_selectable_0".equals(tag)) {
                        return new FragmentBaseDateSelectableBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_base_date_selectable is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
                    if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
                        return new FragmentBillPayItemDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_bill_pay_item_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBILLPAYLIST: {
                    if ("layout/fragment_bill_pay_list_0".equals(tag)) {
                        return new FragmentBillPayListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_bill_pay_list is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
                    if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
                        return new FragmentBillPayWithdrawalAccountBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
                    if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
                        return new FragmentBiometricsConfirmationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_biometrics_confirmation is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
                    if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
                        return new FragmentCardReportLostStolenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_card_report_lost_stolen is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCARDS: {
                    if ("layout/fragment_cards_0".equals(tag)) {
                        return new FragmentCardsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_cards is invalid. Received: ", tag));
                }
                // fragment_challenge has a tablet variant. The default tag gives
                // FragmentChallengeBinding and the sw600dp tag gives
                // FragmentChallengeSw600dpBinding, both built from the single view.
                case  LAYOUT_FRAGMENTCHALLENGE: {
                    if ("layout/fragment_challenge_0".equals(tag)) {
                        return new FragmentChallengeBinding(view, bindingComponent);
                    }
                    if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
                        return new FragmentChallengeSw600dpBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_challenge is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_change_password is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCHAT: {
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new FragmentChatBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_chat is invalid. Received: ", tag));
                }
                // The layout fragment_check_eligibility is bound by CheckEligibilityBinding. Its
                // tag literal keeps the layout file's name, and that name is the part that must
                // match the inflated view.
                case  LAYOUT_FRAGMENTCHECKELIGIBILITY: {
                    if ("layout/fragment_check_eligibility_0".equals(tag)) {
                        return new CheckEligibilityBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_check_eligibility is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
                    if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
                        return new FragmentChronicConditionsSelectorBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_chronic_conditions_selector is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCLAIMRECEIPT: {
                    if ("layout/fragment_claim_receipt_0".equals(tag)) {
                        return new FragmentClaimReceiptBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_claim_receipt is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCLEARBIOMETRIC: {
                    if ("layout/fragment_clear_biometric_0".equals(tag)) {
                        return new FragmentClearBiometricBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_clear_biometric is invalid. Received: ", tag));
                }
                // fragment_clear_credentials is bound by DeleteAccountBinding. The index, 85, and
                // the tag literal come from the layout name, not from the class name.
                case  LAYOUT_FRAGMENTCLEARCREDENTIALS: {
                    if ("layout/fragment_clear_credentials_0".equals(tag)) {
                        return new DeleteAccountBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_clear_credentials is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCLEARUSERNAME: {
                    if ("layout/fragment_clear_username_0".equals(tag)) {
                        return new FragmentClearUsernameBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_clear_username is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
                    if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
                        return new FragmentConfirmInsuranceProviderBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_confirm_insurance_provider is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCONTACTUS: {
                    if ("layout/fragment_contact_us_0".equals(tag)) {
                        return new FragmentContactUsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_contact_us is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
                    if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
                        return new FragmentContributionConfirmationBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_contribution_confirmation is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
                    if ("layout/fragment_contribution_date_0".equals(tag)) {
                        return new FragmentContributionDateBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_contribution_date is invalid. Received: ", tag));
                }
                // fragment_contribution_preview at index 91 builds ContributionDetailsBinding.
                // fragment_dependent_details at index 92, next, builds DependentProfileBinding. In
                // both cases the layout and class names differ.
                case  LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
                    if ("layout/fragment_contribution_preview_0".equals(tag)) {
                        return new ContributionDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_contribution_preview is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTDEPENDENTDETAILS: {
                    if ("layout/fragment_dependent_details_0".equals(tag)) {
                        return new DependentProfileBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_dependent_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTDRUGSEARCH: {
                    if ("layout/fragment_drug_search_0".equals(tag)) {
                        return new FragmentDrugSearchBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_drug_search is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
                    if ("layout/fragment_drug_search_results_0".equals(tag)) {
                        return new FragmentDrugSearchResultsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_drug_search_results is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTDRUGTYPESEARCH: {
                    if ("layout/fragment_drug_type_search_0".equals(tag)) {
                        return new FragmentDrugTypeSearchBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_drug_type_search is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
                    if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
                        return new FragmentDrugTypeSearchDetailsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_drug_type_search_details is invalid. Received: ", tag));
                }
                // Index 97, fragment_edit_dependent, builds DependentEditorBinding. This is the
                // class without the 2 suffix. The suffixed class belongs to
                // fragment_add_beneficiary at index 61.
                case  LAYOUT_FRAGMENTEDITDEPENDENT: {
                    if ("layout/fragment_edit_dependent_0".equals(tag)) {
                        return new DependentEditorBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_edit_dependent is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new FragmentEditProfileBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_edit_profile is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
                    if ("layout/fragment_eligible_expenses_0".equals(tag)) {
                        return new FragmentEligibleExpensesBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_eligible_expenses is invalid. Received: ", tag));
                }
                // Last inline case. A tag match or a throw ends the method here, so the dispatch
                // below runs only for indexes from 101 upward.
                case  LAYOUT_FRAGMENTFAQ: {
                    if ("layout/fragment_faq_0".equals(tag)) {
                        return new FragmentFaqBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_faq is invalid. Received: ", tag));
                }
            }
            // find which method will have it. -1 is needed because the first id is 1
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked ranges: 101 to 150 give 2, 151 to 200 give 3, 201 to 250 give 4, 251 to 300
            // give 5, and 301 to 313 give 6. Values 0 and 1 would mean indexes 1 to 100, which
            // never get this far because the switch above always returns or throws for them.
            switch(methodIndex) {
                // Passes the internal index, not the resource id, together with the tag already
                // read, so createBindingForLayoutTag can switch on 101 to 150 directly.
                case 2: {
                    return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 151 to 200. bindLayoutByTag also receives the internal index and the
                // tag, and returns null only for a number outside its own cases.
                case 3: {
                    return bindLayoutByTag(bindingComponent, view, localizedLayoutId, tag);
                }
                // This call has four arguments, so Java resolves it to the static
                // getDataBinder(DataBindingComponent, View, int, Object) helper for 201 to 250. It
                // does not call back into this three-argument override, so no recursion happens.
                case 4: {
                    return getDataBinder(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 251 to 300 go to internalGetViewDataBinding0, whose case labels are the
                // LAYOUT_ constants declared from 251 upward.
                case 5: {
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 301 to 313 go to internalGetViewDataBinding1. A future index between 314
                // and 350 would also land here, and would need a case in that method before it
                // could bind.
                case 6: {
                    return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for resource ids absent from layoutIdLookup, which return 0 above. It would also
        // be reached for a positive index whose range had no case in the dispatch switch.
        return null;
    }


  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // layoutId here is the internal index, not an R.layout value. The method is public, so a
    // caller passing a resource id would match none of the cases and get null.
    switch(layoutId) {
      // Cases 101 to 150 use bare numbers instead of named constants. Each number must equal the
      // value the static block puts for the same layout, for example 101 for fragment_feedback.
      case 101: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_feedback is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_find_care_list_items_dialog_0".equals(tag)) {
          return new FragmentFindCareListItemsDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_find_care_list_items_dialog is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_find_location_0".equals(tag)) {
          return new FragmentFindLocationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_find_location is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_forgot_username_0".equals(tag)) {
          return new FragmentForgotUsernameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_forgot_username is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_formsdocuments_0".equals(tag)) {
          return new FragmentFormsDocumentsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_formsdocuments is invalid. Received: ", tag));
      }
      // Three tags share index 106. The default folder gives FragmentFundingCalculatorBindingImpl,
      // sw720dp gives the Sw720dp class and sw600dp gives the Sw600dp class. The view's tag, not
      // any size check in this method, decides which one is returned.
      case 106: {
        if ("layout/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBindingImpl(view, bindingComponent);
        }
        // The sw720dp literal is tested before the sw600dp one. Since the strings are distinct,
        // only the tag actually on the view matters, not the order of these checks.
        if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBindingSw720dpImpl(view, bindingComponent);
        }
        if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBindingSw600dpImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_funding_calculator is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
          return new FragmentFundingCalculatorConditionsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_funding_calculator_conditions is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
          return new FragmentGreetingOnboardingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_greeting_onboarding is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_high_yield_0".equals(tag)) {
          return new FragmentHighYieldBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_high_yield is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_historical_statements_0".equals(tag)) {
          return new FragmentHistoricalStatementsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_historical_statements is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_historical_tax_forms_0".equals(tag)) {
          return new FragmentHistoricalTaxFormsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_historical_tax_forms is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_home is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_home_account_0".equals(tag)) {
          return new FragmentHomeAccountBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_home_account is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
          return new FragmentHsaContributionsAccountDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_hsa_contributions_account_details is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
          return new FragmentHsaContributionsAccountFormBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_hsa_contributions_account_form is invalid. Received: ", tag));
      }
      // The layout and tag use the name fragment_impersination, while the class is
      // FragmentImpersonationBinding. The literal must stay exactly as the layout file is named,
      // or every inflated view of index 116 hits the throw.
      case 116: {
        if ("layout/fragment_impersination_0".equals(tag)) {
          return new FragmentImpersonationBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_impersination is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_impersonation_employee_list_0".equals(tag)) {
          return new FragmentImpersonationEmployeeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_impersonation_employee_list is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_insurance_provider_0".equals(tag)) {
          return new FragmentInsuranceProviderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_insurance_provider is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
          return new FragmentInsuranceProviderSuccessBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_insurance_provider_success is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_investment_account_create_0".equals(tag)) {
          return new FragmentInvestmentAccountCreateBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_investment_account_create is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_landing is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/fragment_landing_background_item_0".equals(tag)) {
          return new FragmentLandingBackgroundItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_landing_background_item is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_languages_list_dialog_0".equals(tag)) {
          return new FragmentLanguagesListDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_languages_list_dialog is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/fragment_list_items_dialog_0".equals(tag)) {
          return new FragmentListItemsDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_list_items_dialog is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_login_problems_0".equals(tag)) {
          return new FragmentLoginProblemsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_login_problems is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_make_contribution_0".equals(tag)) {
          return new FragmentMakeContributionBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_make_contribution is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_mark_as_paid_0".equals(tag)) {
          return new FragmentMarkAsPaidBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_mark_as_paid is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
          return new FragmentMedicineCabinetBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_medicine_cabinet is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          return new FragmentMedicineCabinetPromptBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_medicine_cabinet_prompt is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_message is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_message_setting_item_0".equals(tag)) {
          return new FragmentMessageSettingItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_message_setting_item is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new FragmentMessageSettingsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_message_settings is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsAddMobileNumberBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_message_settings_add_mobile_number is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsEditMobileNumberBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_notification_center is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
          return new FragmentOnboardingAlmostDoneBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_onboarding_almost_done is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
          return new FragmentOnboardingGreetingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_onboarding_greeting is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_onboarding_reimbursement_selector_0".equals(tag)) {
          return new FragmentOnboardingReimbursementSelectorBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_onboarding_reimbursement_selector is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_online_repayment_0".equals(tag)) {
          return new FragmentOnlineRepaymentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
          return new FragmentOnlineRepaymentBankBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_bank is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
          return new FragmentOnlineRepaymentPayBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          return new FragmentOnlineRepaymentPayPreviewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay_preview is invalid. Received: ", tag));
      }
      // fragment_online_repayment_pay_success at index 143 builds
      // FragmentNorveLioPaySuccessBinding. The class name does not follow the layout name, and the
      // neighbouring repayment cases use ...BindingImpl classes.
      case 143: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new FragmentNorveLioPaySuccessBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay_success is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new FragmentOpportunitiesBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunities is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_email_address is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressSuccessBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_email_address_success is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneSuccessBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
          return new FragmentPharmacyNameSearchBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_pharmacy_name_search is invalid. Received: ", tag));
      }
      // Index 150 is the last case here. (150 - 1) / 50 = 2, so it still belongs to this method,
      // while 151 moves to bindLayoutByTag.
      case 150: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new FragmentPrescriptionDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_prescription_details is invalid. Received: ", tag));
      }
    }
    // Reached only for a number outside 101 to 150. The dispatcher never passes one, so only a
    // direct caller with another value gets null here.
    return null;
  }



  /**
   * Builds bindings for internal indexes 151 to 200 after checking the tag handed down from
   * getDataBinder. Its exceptions build the message by plain string concatenation rather than
   * through g_2.a, so the received tag is shown through its toString. Some layouts in this range
   * take a View array and are wrapped, like the inline multi-root cases.
   */
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // layoutId is the internal index, for example 164 for fragment_sign_in. A resource id passed
    // here matches no case and yields null.
    switch(layoutId) {
      
      // fragment_prescription_savings tests the sw600dp tag first, which gives
      // FragmentPrescriptionSavingsTabletBinding, and the default tag second. Distinct literals
      // make the order irrelevant to the outcome.
      case   151: {
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsTabletBinding(view, component);
        }
        if ("layout/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
      }
      
      case   152: {
        if ("layout/fragment_privacy_and_security_0".equals(tag)) {
          return new FragmentPrivacyAndSecurityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
      }
      
      case   153: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      
      case   154: {
        if ("layout/fragment_products_scan_bar_code_0".equals(tag)) {
          return new FragmentProductsScanBarCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_products_scan_bar_code is invalid. Received: " + tag);
      }
      
      case   155: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      
      case   156: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new FragmentProviderDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
      }
      
      case   157: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new FragmentProviderSearchResultsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
      }
      
      case   158: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new FragmentRegisterUnableToRegisterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
      }
      
      case   159: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new FragmentReimbursementMethodSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
      }
      
      case   160: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new FragmentRequestCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
      }
      
      case   161: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new FragmentRequestCardConfirmBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
      }
      
      case   162: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new FragmentSelectCodeDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
      }
      
      case   163: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      
      // Index 164 has two bindings. The default tag gives FragmentSignInBinding and the sw600dp
      // tag gives FragmentSignInTabletBinding. getLayoutId maps both tags back to the same
      // R.layout.fragment_sign_in.
      case   164: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBinding(view, component);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      
      case   165: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new FragmentSignInUsersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      
      // fragment_sign_up is bound by FragmentSignUpBinding2. As elsewhere, the tag literal follows
      // the layout name and the class name does not.
      case   166: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      
      case   167: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new FragmentSignUpConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      
      case   168: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new FragmentSignUpCredentialsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      
      case   169: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new FragmentSignUpEmployeeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      
      // fragment_sign_up_questions, index 170, builds SignUpQuestionsBinding2. The similarly named
      // view_sign_up_question at index 304 builds SignUpQuestionBinding in
      // internalGetViewDataBinding1, so check the index before changing either.
      case   170: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new SignUpQuestionsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      
      case   171: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new FragmentSimpleAccountListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
      
      case   172: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new FragmentStatementDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      
      case   173: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new FragmentStatementDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      
      case   174: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new FragmentStatementsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
      }
      
      case   175: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new FragmentTaxFormDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
      
      case   176: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new FragmentTaxFormDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      
      case   177: {
        if ("layout/fragment_tax_forms_0".equals(tag)) {
          return new FragmentTaxFormsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms is invalid. Received: " + tag);
      }
      
      case   178: {
        if ("layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          return new FragmentTaxFormsStatementsDeliveryPreferenceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: " + tag);
      }
      
      case   179: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      
      case   180: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      
      case   181: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      
      case   182: {
        if ("layout/fragment_transfer_investment_0".equals(tag)) {
          return new FragmentTransferInvestmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_investment is invalid. Received: " + tag);
      }
      
      case   183: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      
      case   184: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new FragmentTwoFaVerificationConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      
      case   185: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new FragmentTwoFactorEnterCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      
      case   186: {
        if ("layout/fragment_view_beneficiaries_0".equals(tag)) {
          return new FragmentViewBeneficiariesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_view_beneficiaries is invalid. Received: " + tag);
      }
      
      case   187: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new GoodbuyRxCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_rx_card_item is invalid. Received: " + tag);
      }
      
      // goodbuy_saving_card_fragment has a tablet variant. The default tag gives
      // GoodbuySavingCardFragmentBinding and the sw600dp tag gives
      // GoodbuySavingCardFragmentTabletBinding, both from the single view.
      case   188: {
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentBinding(view, component);
        }
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      
      case   189: {
        if ("layout/impersonation_items_0".equals(tag)) {
          return new ImpersonationItemsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for impersonation_items is invalid. Received: " + tag);
      }
      
      // Both variants of layout_account_contributions_sections take a View array, so the single
      // root is wrapped here. The View[] overload handles the same index, 190, through
      // LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS with the full array.
      case   190: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsBinding(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsSw600dpBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      
      case   191: {
        if ("layout/layout_app_info_details_0".equals(tag)) {
          return new LayoutAppInfoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_app_info_details is invalid. Received: " + tag);
      }
      
      // Index 192 is a multi-root binding. This path passes a one-element array, while the View[]
      // overload passes whatever roots the caller supplies.
      case   192: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      
      // layout_direct_deposit_form, index 193, also takes a View array. Its named constant,
      // declared near the end of the class, exists only for the View[] overload's switch.
      case   193: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new LayoutDirectDepositFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      
      case   194: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      
      // layout_home_accounts_pager, index 195, uses the array constructor as well. That is why
      // LAYOUT_LAYOUTHOMEACCOUNTSPAGER appears in the View[] overload.
      case   195: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          return new LayoutHomeAccountsPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      
      case   196: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new LayoutHomeOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      
      case   197: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new LayoutHomeRepaymentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      
      case   198: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new LayoutHomeToolbarWithGreetingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      
      case   199: {
        if ("layout/layout_hsa_account_help_0".equals(tag)) {
          return new LayoutHsaAccountHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_account_help is invalid. Received: " + tag);
      }
      
      // Index 200 closes this method's range: (200 - 1) / 50 = 3. Index 201 moves to the static
      // getDataBinder helper.
      case   200: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new LayoutHsaFsaBubblesIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      
    }
    // Reached only for a number outside 151 to 200, which the dispatcher in getDataBinder never
    // passes.
    return null;
  }



  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The static helper for 201 to 250. Its exception messages go through the fully qualified
    // androidx.databinding.g_2.a, the same class the imports already name as g_2.
    switch(layoutId) {
      case 201: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new LayoutOpportunitiesHelpBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_opportunities_help is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new LayoutOpportunitiesSubtitleBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_opportunities_subtitle is invalid. Received: ", tag));
      }
      // layout_sign_in_footer tests the sw600dp tag first, which gives
      // LayoutSignInFooterSw600dpBinding, and the default tag second. Both tags map back to one
      // resource id in LayoutIdLookup.
      case 203: {
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterSw600dpBinding(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_sign_in_footer is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new LayoutWithdrawalAccountHelpBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_withdrawal_account_help is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/loading_item_0".equals(tag)) {
          return new LoadingItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for loading_item is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderProviderItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for mail_order_provider_item is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new MedianCostChartBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for median_cost_chart is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new MedianCostChartItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for median_cost_chart_item is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for message_item is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for message_settings_item is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new PendingContributionBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pending_contribution is invalid. Received: ", tag));
      }
      // pending_contributions, index 212, takes a View array. The single root is wrapped here, and
      // the View[] overload handles the same index through LAYOUT_PENDINGCONTRIBUTIONS.
      case 212: {
        if ("layout/pending_contributions_0".equals(tag)) {
          return new PendingContributionsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pending_contributions is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyAddressItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pharmacy_address_item is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new PharmacyItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pharmacy_item is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new PharmacySearchFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pharmacy_search_fragment is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for prescription_item is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/products_items_0".equals(tag)) {
          return new ProductsItemsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for products_items is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/products_search_item_0".equals(tag)) {
          return new ProductsSearchItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for products_search_item is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/profile2_fragment_0".equals(tag)) {
          return new Profile2FragmentBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for profile2_fragment is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/provider_item_fragment_0".equals(tag)) {
          return new ProviderItemFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for provider_item_fragment is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/savings_selection_fragment_0".equals(tag)) {
          return new SavingsSelectionFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for savings_selection_fragment is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for search_item is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/selectable_checked_item_0".equals(tag)) {
          return new SelectableCheckedItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for selectable_checked_item is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/selectable_currency_edit_item_0".equals(tag)) {
          return new SelectableCurrencyEditItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for selectable_currency_edit_item is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/selectable_drawable_item_0".equals(tag)) {
          return new SelectableDrawableItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for selectable_drawable_item is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/selectable_header_details_item_0".equals(tag)) {
          return new SelectableHeaderDetailsItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for selectable_header_details_item is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/selectable_iconed_item_0".equals(tag)) {
          return new SelectableIconedItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for selectable_iconed_item is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/selectable_item_0".equals(tag)) {
          return new SelectableItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for selectable_item is invalid. Received: ", tag));
      }
      // simple_dialog_bottom_sheet_dialog_layout, index 229, is another multi-root binding with a
      // matching case in the View[] overload.
      case 229: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new SimpleDialogBottomSheetDialogLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          return new SimpleDialogBottomSheetItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for simple_dialog_bottom_sheet_item is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/simple_message_item_0".equals(tag)) {
          return new SimpleMessageItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for simple_message_item is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/simple_web_view_fragment_0".equals(tag)) {
          return new SimpleWebViewFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for simple_web_view_fragment is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/skip_button_0".equals(tag)) {
          return new SkipButtonBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for skip_button is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for transaction_item is invalid. Received: ", tag));
      }
      // Index 235, view_account_activity_details_section, uses the array constructor and is also
      // listed in the View[] overload.
      case 235: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          return new ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_account_activity_details_section is invalid. Received: ", tag));
      }
      // view_account_activity_item checks the sw600dp tag first, giving
      // ViewAccountActivityItemSw600dpBinding, and then the default tag. Distinct literals mean
      // the order never changes the result.
      case 236: {
        if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
          return new ViewAccountActivityItemSw600dpBinding(view, component);
        }
        if ("layout/view_account_activity_item_0".equals(tag)) {
          return new ViewAccountActivityItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_account_activity_item is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/view_account_activity_section_0".equals(tag)) {
          return new ViewAccountActivitySectionBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_account_activity_section is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/view_accounts_tab_0".equals(tag)) {
          return new ViewAccountsTabBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_accounts_tab is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/view_add_dependent_account_item_0".equals(tag)) {
          return new ViewAddDependentAccountItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_add_dependent_account_item is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/view_add_dependent_dropdown_0".equals(tag)) {
          return new ViewAddDependentDropdownBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_add_dependent_dropdown is invalid. Received: ", tag));
      }
      // Indexes 241 and 242, view_arrowed_container and view_auto_size_font_spinner, both take
      // View arrays. They are handled here with a one-element array and in the View[] overload
      // with the caller's array.
      case 241: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          return new ViewArrowedContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_arrowed_container is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          return new ViewAutoSizeFontSpinnerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_auto_size_font_spinner is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/view_autocomplete_item_0".equals(tag)) {
          return new ViewAutocompleteItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_autocomplete_item is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/view_beneficiaries_item_0".equals(tag)) {
          return new ViewBeneficiariesItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_beneficiaries_item is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/view_bottom_menu_item_0".equals(tag)) {
          return new ViewBottomMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_bottom_menu_item is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/view_card_details_row_0".equals(tag)) {
          return new ViewCardDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_card_details_row is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/view_card_item_0".equals(tag)) {
          return new ViewCardItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_card_item is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/view_claim_details_row_0".equals(tag)) {
          return new ViewClaimDetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_claim_details_row is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/view_condition_item_0".equals(tag)) {
          return new ViewConditionItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_condition_item is invalid. Received: ", tag));
      }
      // Index 250 is the last case of this helper: (250 - 1) / 50 = 4. Index 251 moves to
      // internalGetViewDataBinding0.
      case 250: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new ViewConfirmationCodeEditViewBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_confirmation_code_edit_view is invalid. Received: ", tag));
      }
    }
    // Reached only for a number outside 201 to 250. The dispatcher never sends one, so this null
    // is visible only to direct callers.
    return null;
  }

  // Creates layout bindings for the internal layout ids 251 to 313, validating the view tags,
  // and supplies the mappers this one depends on.

  private static final int LAYOUT_VIEWDEPENDENTITEM = 251;

  /**
   * These constants, 251 to 313, label the cases of the two internalGetViewDataBinding methods,
   * and some also label cases in the View[] overload. Each one must equal the value the static
   * block puts for the same layout.
   */
  private static final int LAYOUT_VIEWDETAILSROW = 252;

  private static final int LAYOUT_VIEWDROPDOWN2LINESITEM = 253;

  private static final int LAYOUT_VIEWDROPDOWNITEM = 254;

  private static final int LAYOUT_VIEWEDITPROFILEINPUTROW = 255;

  private static final int LAYOUT_VIEWELIGIBLEEXPENSEFILTER = 256;

  private static final int LAYOUT_VIEWELIGIBLEEXPENSEITEM = 257;

  private static final int LAYOUT_VIEWFILTERDIALOG = 258;

  private static final int LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM = 259;

  private static final int LAYOUT_VIEWFILTERDIALOGCURRENCYITEM = 260;

  private static final int LAYOUT_VIEWFILTERDIALOGDATEITEM = 261;

  private static final int LAYOUT_VIEWFILTERDIALOGGROUPITEM = 262;

  private static final int LAYOUT_VIEWFILTERDIALOGSELECTITEM = 263;

  private static final int LAYOUT_VIEWFILTERDIALOGTEXTITEM = 264;

  private static final int LAYOUT_VIEWFILTERLISTITEMSDIALOG = 265;

  private static final int LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM = 266;

  private static final int LAYOUT_VIEWFINDCAREDETAILSTILE = 267;

  private static final int LAYOUT_VIEWFINDCAREINSURANCESTILE = 268;

  private static final int LAYOUT_VIEWFINDCARELOCATIONSADAPTER = 269;

  private static final int LAYOUT_VIEWFINDCARELOCATIONSTILE = 270;

  private static final int LAYOUT_VIEWFINDCAREMAINTILE = 271;

  private static final int LAYOUT_VIEWFINDCAREPHONESADAPTERITEM = 272;

  private static final int LAYOUT_VIEWFORMSCATAGORYITEM = 273;

  private static final int LAYOUT_VIEWFORMSDOCSITEM = 274;

  private static final int LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM = 275;

  private static final int LAYOUT_VIEWGENERICDIALOG = 276;

  private static final int LAYOUT_VIEWGENERICDIALOGITEM = 277;

  private static final int LAYOUT_VIEWHORIZONTALMENU = 278;

  private static final int LAYOUT_VIEWHORIZONTALMENUITEM = 279;

  private static final int LAYOUT_VIEWHORIZONTALPILLMENU = 280;

  private static final int LAYOUT_VIEWHORIZONTALPILLMENUITEM = 281;

  private static final int LAYOUT_VIEWHSAADVANCEITEM = 282;

  private static final int LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM = 283;

  private static final int LAYOUT_VIEWHSACONTRIBUTIONACCOUNT = 284;

  private static final int LAYOUT_VIEWLABELEDRADIOBUTTONGROUP = 285;

  private static final int LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM = 286;

  private static final int LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT = 287;

  private static final int LAYOUT_VIEWOPPORTUNITYITEM = 288;

  private static final int LAYOUT_VIEWOUTLINEPROGRESS = 289;

  private static final int LAYOUT_VIEWPENDINGTRANSFERITEM = 290;

  private static final int LAYOUT_VIEWPHONENUMBEREDITTEXT = 291;

  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE = 292;

  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE = 293;

  private static final int LAYOUT_VIEWPROFILEADAPTERITEM = 294;

  private static final int LAYOUT_VIEWPROVIDERSTATEDROPDOWN = 295;

  private static final int LAYOUT_VIEWQUESTIONSELECTEDITEM = 296;

  private static final int LAYOUT_VIEWREMEMBEREDUSER = 297;

  private static final int LAYOUT_VIEWREPAYMENTHISTORYITEM = 298;

  private static final int LAYOUT_VIEWSEARCHEDITTEXT = 299;

  /**
   * 300 ends the range of internalGetViewDataBinding0: (300 - 1) / 50 = 5.
   * LAYOUT_VIEWSIDEMENUCHILD at 301 starts internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWSIDEMENU = 300;

  private static final int LAYOUT_VIEWSIDEMENUCHILD = 301;

  private static final int LAYOUT_VIEWSIDEMENUGROUP = 302;

  private static final int LAYOUT_VIEWSIDEMENUICONITEM = 303;

  private static final int LAYOUT_VIEWSIGNUPQUESTION = 304;

  private static final int LAYOUT_VIEWSPINNER = 305;

  private static final int LAYOUT_VIEWSUMMARYSECTION = 306;

  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 307;

  private static final int LAYOUT_VIEWTITLEDSECTION = 308;

  private static final int LAYOUT_VIEWTOAST = 309;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 310;

  private static final int LAYOUT_VIEWUSERLANGUAGE = 311;

  private static final int LAYOUT_WIDGETACCOUNTHEADER = 312;

  /**
   * The highest internal index. It matches the last put in the static block and the
   * SparseIntArray's initial capacity of 313.
   */
  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 313;

  /**
   * Builds bindings for internal indexes 251 to 300 from the tag getDataBinder has already read
   * and null-checked. Messages use string concatenation. Multi-root layouts here, such as
   * view_hsa_advance_item, wrap the single view in an array, as the earlier helpers do.
   */
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch compares the internal index against the named constants. A resource id passed by
    // a direct caller matches nothing and ends in return null.
    switch(internalId) {
      case LAYOUT_VIEWDEPENDENTITEM: {
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new DependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILSROW: {
        if ("layout/view_details_row_0".equals(tag)) {
          return new DetailsRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDROPDOWN2LINESITEM: {
        if ("layout/view_dropdown_2_lines_item_0".equals(tag)) {
          return new DropdownTwoLinesItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDROPDOWNITEM: {
        if ("layout/view_dropdown_item_0".equals(tag)) {
          return new DropdownItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWEDITPROFILEINPUTROW: {
        if ("layout/view_edit_profile_input_row_0".equals(tag)) {
          return new EditProfileInputRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWELIGIBLEEXPENSEFILTER: {
        if ("layout/view_eligible_expense_filter_0".equals(tag)) {
          return new EligibleExpenseFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWELIGIBLEEXPENSEITEM: {
        if ("layout/view_eligible_expense_item_0".equals(tag)) {
          return new EligibleExpenseItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOG: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new FilterDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new FilterDialogChooseTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOGCURRENCYITEM: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new FilterDialogCurrencyItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOGDATEITEM: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new FilterDialogDateItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOGGROUPITEM: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new FilterDialogGroupItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOGSELECTITEM: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new FilterDialogSelectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERDIALOGTEXTITEM: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new FilterDialogTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFILTERLISTITEMSDIALOG: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new FilterListItemsDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
      }
      // Indexes 266 to 272, the view_find_care_* layouts, bind to QuanoTix... classes. The tag
      // literal keeps the find_care name that the layout file carries.
      case LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new QuanoTixCategoriesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFINDCAREDETAILSTILE: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new QuanoTixDetailsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFINDCAREINSURANCESTILE: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new QuanoTixInsurancesTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFINDCARELOCATIONSADAPTER: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new QuanoTixLocationsAdapterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFINDCARELOCATIONSTILE: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new QuanoTixLocationsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFINDCAREMAINTILE: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new QuanoTixMainTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFINDCAREPHONESADAPTERITEM: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new QuanoTixPhonesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFORMSCATAGORYITEM: {
        if ("layout/view_formscatagory_item_0".equals(tag)) {
          return new FormsCategoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_formscatagory_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFORMSDOCSITEM: {
        if ("layout/view_formsdocs_item_0".equals(tag)) {
          return new FormsDocsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_formsdocs_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new FundingCalculatorDependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWGENERICDIALOG: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new GenericDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWGENERICDIALOGITEM: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new GenericDialogItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHORIZONTALMENU: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new HorizontalMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHORIZONTALMENUITEM: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new HorizontalMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHORIZONTALPILLMENU: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new HorizontalPillMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHORIZONTALPILLMENUITEM: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new HorizontalPillMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
      }
      // view_hsa_advance_item at 282 and view_hsa_advance_outstanding_item at 283 both take View
      // arrays. The View[] overload has cases for them under the same constants.
      case LAYOUT_VIEWHSAADVANCEITEM: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          return new HsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new HsaAdvanceOutstandingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWHSACONTRIBUTIONACCOUNT: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new HsaContributionAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      // Index 285 has a tablet variant. The default tag gives LabeledRadioButtonGroupBinding and
      // the sw600dp tag gives LabeledRadioButtonGroupTabletBinding, both built from the single
      // view.
      case LAYOUT_VIEWLABELEDRADIOBUTTONGROUP: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledRadioButtonGroupBinding(view, component);
        }
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledRadioButtonGroupTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      // The constant, tag and layout all use the name view_notificarions_opportunity_item, while
      // the class is NotificationsOpportunityItemBinding. The literal must keep the layout file's
      // name for the tag to match.
      case LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new NotificationsOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          return new NotificationTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWOPPORTUNITYITEM: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new OpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWOUTLINEPROGRESS: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new OutlineProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPENDINGTRANSFERITEM: {
        if ("layout/view_pending_transfer_item_0".equals(tag)) {
          return new PendingTransferItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_pending_transfer_item is invalid. Received: " + tag);
      }
      // view_phone_number_edit_text, index 291, is multi-root. The one-element array built here
      // matches the constructor the View[] overload uses with the full array.
      case LAYOUT_VIEWPHONENUMBEREDITTEXT: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          return new PhoneNumberEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new PrescriptionSavingsDrugTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new PrescriptionSavingsPharmacyTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPROFILEADAPTERITEM: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          return new ProfileAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPROVIDERSTATEDROPDOWN: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new ProviderStateDropdownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWQUESTIONSELECTEDITEM: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new QuestionSelectedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREMEMBEREDUSER: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new RememberedUserBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREPAYMENTHISTORYITEM: {
        if ("layout/view_repayment_history_item_0".equals(tag)) {
          return new RepaymentHistoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_repayment_history_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSEARCHEDITTEXT: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new SearchEditTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
      }
      // Index 300 is the last case this method owns. view_side_menu_child and its neighbours from
      // 301 upward are in internalGetViewDataBinding1.
      case LAYOUT_VIEWSIDEMENU: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new SideMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 251 to 300. The dispatcher's (index - 1) / 50 = 5 never
    // yields one.
    return null;
  }

  /**
   * Builds bindings for internal indexes 301 to 313, the last range the dispatcher reaches through
   * case 6. A layout added past 313 would need a case here as well as a put in the static block.
   */
  public static ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_VIEWSIDEMENUCHILD: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new SideMenuChildBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSIDEMENUGROUP: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new SideMenuGroupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSIDEMENUICONITEM: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new SideMenuIconItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
      }
      // view_sign_up_question, index 304, builds SignUpQuestionBinding. This is the singular
      // class. The plural SignUpQuestionsBinding2 belongs to fragment_sign_up_questions at 170.
      case LAYOUT_VIEWSIGNUPQUESTION: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new SignUpQuestionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSPINNER: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new SpinnerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSUMMARYSECTION: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new SummarySectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
      }
      // view_titled_linear_layout at 307 is multi-root. View arrays are also used by
      // view_user_alerts_count at 310, view_user_language at 311 and widget_small_ratingbar at 313
      // below, and each of them has a matching View[] overload case.
      case LAYOUT_VIEWTITLEDLINEARLAYOUT: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          return new TitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTITLEDSECTION: {
        if ("layout/view_titled_section_0".equals(tag)) {
          return new TitledSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new ToastBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWUSERALERTSCOUNT: {
        if ("layout/view_user_alerts_count_0".equals(tag)) {
          return new UserAlertsCountBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWUSERLANGUAGE: {
        if ("layout/view_user_language_0".equals(tag)) {
          return new UserLanguageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_language is invalid. Received: " + tag);
      }
      case LAYOUT_WIDGETACCOUNTHEADER: {
        if ("layout/widget_account_header_0".equals(tag)) {
          return new WidgetAccountHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
      }
      // The final case. Index 313 is the largest value layoutIdLookup returns, so no internal
      // index falls beyond this method.
      case LAYOUT_WIDGETSMALLRATINGBAR: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          return new WidgetSmallRatingbarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 301 to 313, which the dispatcher's bucket 6 never produces
    // from this class's table.
    return null;
  }

  /**
   * Returns the mappers this one depends on. The list holds exactly one entry, the data-binding
   * library's base adapter mapper, and a new list and mapper instance are created on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl. An
    // unqualified name here would refer to this class instead of the library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These named indexes, 190 to 242, serve only as case labels in the View[] overload. The
   * single-view path reaches the same layouts through bare numbers in bindLayoutByTag and the
   * static getDataBinder helper, so both must keep the same values.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS = 190;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE = 192;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITFORM = 193;

  private static final int LAYOUT_LAYOUTHOMEACCOUNTSPAGER = 195;

  private static final int LAYOUT_PENDINGCONTRIBUTIONS = 212;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT = 229;

  private static final int LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION = 235;

  private static final int LAYOUT_VIEWARROWEDCONTAINER = 241;

  private static final int LAYOUT_VIEWAUTOSIZEFONTSPINNER = 242;

  /**
   * Entry point for layouts bound from several root views. It returns null for an empty array, for
   * a resource id not in layoutIdLookup, and for an owned layout whose binding does not take a
   * View array. It throws when the first root has no tag or a tag this layout does not accept.
   * Unlike the single-view method, it does not dispatch to the range helpers.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first root to read a tag from, so it returns null before views[0]
    // could throw ArrayIndexOutOfBoundsException.
    if(views.length == 0)
      return null;
    // The same resource-id-to-index lookup as the single-view path. 0 means the layout is not
    // registered in this mapper.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is read. It names the layout for the whole group of roots passed
      // in.
      final Object tag = views[0].getTag();
      // The same rule as the single-view method: a missing tag on the first root is an error
      // rather than a null result.
      if(tag == null)
        throw new RuntimeException("view must have a tag");

      // Only layouts whose bindings take a View array appear in this switch. Any other positive
      // index leaves the switch without a match and ends in return null rather than an exception.
      switch(localizedLayoutId) {
        // The whole caller-supplied array goes to the constructor. The single-view path builds the
        // same binding from a one-element array it creates itself.
        case  LAYOUT_CALENDARDAYSVIEW: {
          if("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarDaysViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: "  + tag);
        }
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: "  + tag);
        }
        case  LAYOUT_CALENDARYEARSVIEW: {
          if("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: "  + tag);
        }
        // Only the default-folder tag is listed for index 27 here. The sw600dp binding for
        // date_picker_view is built from a single view and is handled in the single-view method.
        case  LAYOUT_DATEPICKERVIEW: {
          if("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: "  + tag);
        }
        // Both variants of index 190 take View arrays, so this switch tests the default tag and
        // then the sw600dp tag, as bindLayoutByTag does.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBinding(component, views);
          }
          if("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsSw600dpBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: "  + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
          if("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new LayoutDirectDepositAccountTypeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: "  + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
          if("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new LayoutDirectDepositFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: "  + tag);
        }
        case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
          if("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new LayoutHomeAccountsPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: "  + tag);
        }
        case  LAYOUT_PENDINGCONTRIBUTIONS: {
          if("layout/pending_contributions_0".equals(tag)) {
            return new PendingContributionsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: "  + tag);
        }
        case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
          if("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new SimpleDialogBottomSheetDialogLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
          if("layout/view_account_activity_details_section_0".equals(tag)) {
            return new ViewAccountActivityDetailsSectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWARROWEDCONTAINER: {
          if("layout/view_arrowed_container_0".equals(tag)) {
            return new ViewArrowedContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
          if("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new ViewAutoSizeFontSpinnerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: "  + tag);
        }
        // Indexes 282 and 283 use the named constants declared for internalGetViewDataBinding0.
        // Those constants are reused here, so one value drives both paths.
        case  LAYOUT_VIEWHSAADVANCEITEM: {
          if("layout/view_hsa_advance_item_0".equals(tag)) {
            return new HsaAdvanceItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
          if("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new HsaAdvanceOutstandingItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: "  + tag);
        }
        // Index 287, view_notification_titled_linear_layout, has no sw variant. Any tag other than
        // its single literal throws.
        case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
          if("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new NotificationTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
          if("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new PhoneNumberEditTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
          if("layout/view_titled_linear_layout_0".equals(tag)) {
            return new TitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWUSERALERTSCOUNT: {
          if("layout/view_user_alerts_count_0".equals(tag)) {
            return new UserAlertsCountBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: "  + tag);
        }
        case  LAYOUT_VIEWUSERLANGUAGE: {
          if("layout/view_user_language_0".equals(tag)) {
            return new UserLanguageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_language is invalid. Received: "  + tag);
        }
        // Last multi-root case, index 313. Its constant is also the final label in
        // internalGetViewDataBinding1.
        case  LAYOUT_WIDGETSMALLRATINGBAR: {
          if("layout/widget_small_ratingbar_0".equals(tag)) {
            return new WidgetSmallRatingbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: "  + tag);
        }
      }
    }
    // Reached for unknown ids, for an empty-switch match, and for owned layouts that are not
    // multi-root. For example, index 1, account_info_row, has no case here and returns null.
    return null;
  }

  /**
   * The reverse of the binding lookup: from a tag string to an R.layout id. For example,
   * "layout-sw600dp/fragment_sign_in_0" gives R.layout.fragment_sign_in, the same id as the
   * default tag. Null and unknown tags both give 0, which is never a valid Android resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing tag.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    // Converting null to 0 here avoids the NullPointerException that unboxing a missing entry
    // would throw.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * This mapper keeps no names for its BR ids, so it answers null and the merged mapper that holds
   * it goes on to the next one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the string-keyed map that getLayoutId reads. Tags missing from it resolve to 0.
   */
  // Maps generated layout tag names to their layout resource ids.
  public static final class LayoutIdLookup {
    /**
     * The capacity of 326 equals the 313 layouts plus the 13 sw600dp and sw720dp tags accepted by
     * the binding switches. Each of those alternate tags maps to the same resource id as its
     * layout's default tag.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(326);
    static {
      // Each call passes idsByName along with four layout resource ids and their default tags. The
      // first id comes before the map, and each later id is followed by its tag. The calls follow
      // the alphabetical order of the static block in groups of four.
      LayoutMapping.addEntries(R.layout.account_info_row,idsByName,"layout/account_info_row_0",R.layout.account_item_action,"layout/account_item_action_0",R.layout.account_item_spending_info_content,"layout/account_item_spending_info_content_0",R.layout.account_list_item,"layout/account_list_item_0");
      LayoutMapping.addEntries(R.layout.account_list_simple_item,idsByName,"layout/account_list_simple_item_0",R.layout.account_preferences_adapter,"layout/account_preferences_adapter_0",R.layout.activity_login,"layout/activity_login_0",R.layout.activity_main,"layout/activity_main_0");
      LayoutMapping.addEntries(R.layout.activity_onboarding,idsByName,"layout/activity_onboarding_0",R.layout.activity_web_view,"layout/activity_web_view_0",R.layout.adapter_account_details_menu_item,"layout/adapter_account_details_menu_item_0",R.layout.adapter_repayment_account_activity,"layout/adapter_repayment_account_activity_0");
      LayoutMapping.addEntries(R.layout.adapter_repayment_account_activity_date,idsByName,"layout/adapter_repayment_account_activity_date_0",R.layout.badge_view,"layout/badge_view_0",R.layout.bill_pay_item,"layout/bill_pay_item_0",R.layout.calendar_days_view,"layout/calendar_days_view_0");
      LayoutMapping.addEntries(R.layout.calendar_header_view,idsByName,"layout/calendar_header_view_0",R.layout.calendar_item_view,"layout/calendar_item_view_0",R.layout.calendar_months_view,"layout/calendar_months_view_0",R.layout.calendar_years_view,"layout/calendar_years_view_0");
      LayoutMapping.addEntries(R.layout.care_type_search_fragment,idsByName,"layout/care_type_search_fragment_0",R.layout.chart_funding_calculator_balance_costs,"layout/chart_funding_calculator_balance_costs_0",R.layout.contribution_by_year,"layout/contribution_by_year_0",R.layout.contribution_per_pay_check,"layout/contribution_per_pay_check_0");
      // Where a group of four includes a layout with an alternate-folder tag, plain puts are used
      // instead. This group holds date_picker_view, whose two tags need two keys for one id.
      idsByName.put("layout/contribution_summary_0", R.layout.contribution_summary);
      idsByName.put("layout/coverage_period_spent_dialog_0", R.layout.coverage_period_spent_dialog);
      idsByName.put("layout/date_picker_view_0", R.layout.date_picker_view);
      // The sw600dp tag points to the same R.layout.date_picker_view as the default tag.
      // getLayoutId therefore gives one id for both, and the tag decides the class only when
      // binding.
      idsByName.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);
      LayoutMapping.addEntries(R.layout.dependent_full_details,idsByName,"layout/dependent_full_details_0",R.layout.dialog_list_item,"layout/dialog_list_item_0",R.layout.dialog_more_menu,"layout/dialog_more_menu_0",R.layout.drug_order_savings_template,"layout/drug_order_savings_template_0");
      LayoutMapping.addEntries(R.layout.drug_search_item,idsByName,"layout/drug_search_item_0",R.layout.drug_selectable_item,"layout/drug_selectable_item_0",R.layout.employee_list_item,"layout/employee_list_item_0",R.layout.faq_item,"layout/faq_item_0");
      LayoutMapping.addEntries(R.layout.find_care_all_insurances_fragment,idsByName,"layout/find_care_all_insurances_fragment_0",R.layout.find_care_all_insurances_item_content,"layout/find_care_all_insurances_item_content_0",R.layout.find_care_all_insurances_item_header,"layout/find_care_all_insurances_item_header_0",R.layout.find_care_fragment,"layout/find_care_fragment_0");
      LayoutMapping.addEntries(R.layout.find_care_search_fragment,idsByName,"layout/find_care_search_fragment_0",R.layout.find_store_fragment,"layout/find_store_fragment_0",R.layout.find_store_list_fragment,"layout/find_store_list_fragment_0",R.layout.form_view_withdrawal_account,"layout/form_view_withdrawal_account_0");
      LayoutMapping.addEntries(R.layout.form_withdrawal_account,idsByName,"layout/form_withdrawal_account_0",R.layout.fragment_about_us,"layout/fragment_about_us_0",R.layout.fragment_account_activity,"layout/fragment_account_activity_0",R.layout.fragment_account_activity_details,"layout/fragment_account_activity_details_0");
      idsByName.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      idsByName.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      // fragment_account_details has two keys, the default tag and the sw600dp tag. Both resolve
      // to R.layout.fragment_account_details.
      idsByName.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      idsByName.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
      idsByName.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      idsByName.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      // fragment_account_investments lists its sw600dp tag before the default one. In a map the
      // order of insertion has no effect on lookup.
      idsByName.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
      idsByName.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
      LayoutMapping.addEntries(R.layout.fragment_account_list,idsByName,"layout/fragment_account_list_0",R.layout.fragment_account_menu,"layout/fragment_account_menu_0",R.layout.fragment_account_preferences,"layout/fragment_account_preferences_0",R.layout.fragment_account_preferences_auto_payment,"layout/fragment_account_preferences_auto_payment_0");
      LayoutMapping.addEntries(R.layout.fragment_account_preferences_auto_reimbursement,idsByName,"layout/fragment_account_preferences_auto_reimbursement_0",R.layout.fragment_account_validation,"layout/fragment_account_validation_0",R.layout.fragment_accounts,"layout/fragment_accounts_0",R.layout.fragment_add_beneficiary,"layout/fragment_add_beneficiary_0");
      LayoutMapping.addEntries(R.layout.fragment_add_dependent,idsByName,"layout/fragment_add_dependent_0",R.layout.fragment_add_dependent_accounts,"layout/fragment_add_dependent_accounts_0",R.layout.fragment_add_prescription,"layout/fragment_add_prescription_0",R.layout.fragment_alert_dialog,"layout/fragment_alert_dialog_0");
      LayoutMapping.addEntries(R.layout.fragment_alert_dialog_acknowledge,idsByName,"layout/fragment_alert_dialog_acknowledge_0",R.layout.fragment_alert_dialog_action_item,"layout/fragment_alert_dialog_action_item_0",R.layout.fragment_app_settings,"layout/fragment_app_settings_0",R.layout.fragment_attach_receipt_confirmation,"layout/fragment_attach_receipt_confirmation_0");
      LayoutMapping.addEntries(R.layout.fragment_avoid_overpayment,idsByName,"layout/fragment_avoid_overpayment_0",R.layout.fragment_base_date_selectable,"layout/fragment_base_date_selectable_0",R.layout.fragment_bill_pay_item_details,"layout/fragment_bill_pay_item_details_0",R.layout.fragment_bill_pay_list,"layout/fragment_bill_pay_list_0");
      LayoutMapping.addEntries(R.layout.fragment_bill_pay_withdrawal_account,idsByName,"layout/fragment_bill_pay_withdrawal_account_0",R.layout.fragment_biometrics_confirmation,"layout/fragment_biometrics_confirmation_0",R.layout.fragment_card_report_lost_stolen,"layout/fragment_card_report_lost_stolen_0",R.layout.fragment_cards,"layout/fragment_cards_0");
      // fragment_challenge's default and sw600dp tags both map to R.layout.fragment_challenge.
      // That is why this group uses plain puts rather than one grouped call.
      idsByName.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      idsByName.put("layout-sw600dp/fragment_challenge_0", R.layout.fragment_challenge);
      idsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      idsByName.put("layout/fragment_chat_0", R.layout.fragment_chat);
      LayoutMapping.addEntries(R.layout.fragment_check_eligibility,idsByName,"layout/fragment_check_eligibility_0",R.layout.fragment_chronic_conditions_selector,"layout/fragment_chronic_conditions_selector_0",R.layout.fragment_claim_receipt,"layout/fragment_claim_receipt_0",R.layout.fragment_clear_biometric,"layout/fragment_clear_biometric_0");
      LayoutMapping.addEntries(R.layout.fragment_clear_credentials,idsByName,"layout/fragment_clear_credentials_0",R.layout.fragment_clear_username,"layout/fragment_clear_username_0",R.layout.fragment_confirm_insurance_provider,"layout/fragment_confirm_insurance_provider_0",R.layout.fragment_contact_us,"layout/fragment_contact_us_0");
      LayoutMapping.addEntries(R.layout.fragment_contribution_confirmation,idsByName,"layout/fragment_contribution_confirmation_0",R.layout.fragment_contribution_date,"layout/fragment_contribution_date_0",R.layout.fragment_contribution_preview,"layout/fragment_contribution_preview_0",R.layout.fragment_dependent_details,"layout/fragment_dependent_details_0");
      LayoutMapping.addEntries(R.layout.fragment_drug_search,idsByName,"layout/fragment_drug_search_0",R.layout.fragment_drug_search_results,"layout/fragment_drug_search_results_0",R.layout.fragment_drug_type_search,"layout/fragment_drug_type_search_0",R.layout.fragment_drug_type_search_details,"layout/fragment_drug_type_search_details_0");
      LayoutMapping.addEntries(R.layout.fragment_edit_dependent,idsByName,"layout/fragment_edit_dependent_0",R.layout.fragment_edit_profile,"layout/fragment_edit_profile_0",R.layout.fragment_eligible_expenses,"layout/fragment_eligible_expenses_0",R.layout.fragment_faq,"layout/fragment_faq_0");
      LayoutMapping.addEntries(R.layout.fragment_feedback,idsByName,"layout/fragment_feedback_0",R.layout.fragment_find_care_list_items_dialog,"layout/fragment_find_care_list_items_dialog_0",R.layout.fragment_find_location,"layout/fragment_find_location_0",R.layout.fragment_forgot_username,"layout/fragment_forgot_username_0");
      idsByName.put("layout/fragment_formsdocuments_0", R.layout.fragment_formsdocuments);
      // Three keys for one id: the default, sw720dp and sw600dp tags of
      // fragment_funding_calculator all map to R.layout.fragment_funding_calculator.
      idsByName.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      idsByName.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      idsByName.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      LayoutMapping.addEntries(R.layout.fragment_funding_calculator_conditions,idsByName,"layout/fragment_funding_calculator_conditions_0",R.layout.fragment_greeting_onboarding,"layout/fragment_greeting_onboarding_0",R.layout.fragment_high_yield,"layout/fragment_high_yield_0",R.layout.fragment_historical_statements,"layout/fragment_historical_statements_0");
      LayoutMapping.addEntries(R.layout.fragment_historical_tax_forms,idsByName,"layout/fragment_historical_tax_forms_0",R.layout.fragment_home,"layout/fragment_home_0",R.layout.fragment_home_account,"layout/fragment_home_account_0",R.layout.fragment_hsa_contributions_account_details,"layout/fragment_hsa_contributions_account_details_0");
      LayoutMapping.addEntries(R.layout.fragment_hsa_contributions_account_form,idsByName,"layout/fragment_hsa_contributions_account_form_0",R.layout.fragment_impersination,"layout/fragment_impersination_0",R.layout.fragment_impersonation_employee_list,"layout/fragment_impersonation_employee_list_0",R.layout.fragment_insurance_provider,"layout/fragment_insurance_provider_0");
      LayoutMapping.addEntries(R.layout.fragment_insurance_provider_success,idsByName,"layout/fragment_insurance_provider_success_0",R.layout.fragment_investment_account_create,"layout/fragment_investment_account_create_0",R.layout.fragment_landing,"layout/fragment_landing_0",R.layout.fragment_landing_background_item,"layout/fragment_landing_background_item_0");
      LayoutMapping.addEntries(R.layout.fragment_languages_list_dialog,idsByName,"layout/fragment_languages_list_dialog_0",R.layout.fragment_list_items_dialog,"layout/fragment_list_items_dialog_0",R.layout.fragment_login_problems,"layout/fragment_login_problems_0",R.layout.fragment_make_contribution,"layout/fragment_make_contribution_0");
      LayoutMapping.addEntries(R.layout.fragment_mark_as_paid,idsByName,"layout/fragment_mark_as_paid_0",R.layout.fragment_medicine_cabinet,"layout/fragment_medicine_cabinet_0",R.layout.fragment_medicine_cabinet_prompt,"layout/fragment_medicine_cabinet_prompt_0",R.layout.fragment_message,"layout/fragment_message_0");
      LayoutMapping.addEntries(R.layout.fragment_message_setting_item,idsByName,"layout/fragment_message_setting_item_0",R.layout.fragment_message_settings,"layout/fragment_message_settings_0",R.layout.fragment_message_settings_add_mobile_number,"layout/fragment_message_settings_add_mobile_number_0",R.layout.fragment_message_settings_edit_mobile_number,"layout/fragment_message_settings_edit_mobile_number_0");
      LayoutMapping.addEntries(R.layout.fragment_notification_center,idsByName,"layout/fragment_notification_center_0",R.layout.fragment_onboarding_almost_done,"layout/fragment_onboarding_almost_done_0",R.layout.fragment_onboarding_greeting,"layout/fragment_onboarding_greeting_0",R.layout.fragment_onboarding_reimbursement_selector,"layout/fragment_onboarding_reimbursement_selector_0");
      LayoutMapping.addEntries(R.layout.fragment_online_repayment,idsByName,"layout/fragment_online_repayment_0",R.layout.fragment_online_repayment_bank,"layout/fragment_online_repayment_bank_0",R.layout.fragment_online_repayment_pay,"layout/fragment_online_repayment_pay_0",R.layout.fragment_online_repayment_pay_preview,"layout/fragment_online_repayment_pay_preview_0");
      LayoutMapping.addEntries(R.layout.fragment_online_repayment_pay_success,idsByName,"layout/fragment_online_repayment_pay_success_0",R.layout.fragment_opportunities,"layout/fragment_opportunities_0",R.layout.fragment_opportunity_add_email_address,"layout/fragment_opportunity_add_email_address_0",R.layout.fragment_opportunity_add_email_address_success,"layout/fragment_opportunity_add_email_address_success_0");
      LayoutMapping.addEntries(R.layout.fragment_opportunity_add_mobile_phone,idsByName,"layout/fragment_opportunity_add_mobile_phone_0",R.layout.fragment_opportunity_add_mobile_phone_success,"layout/fragment_opportunity_add_mobile_phone_success_0",R.layout.fragment_pharmacy_name_search,"layout/fragment_pharmacy_name_search_0",R.layout.fragment_prescription_details,"layout/fragment_prescription_details_0");
      // fragment_prescription_savings has two tags, sw600dp and default. Both point to
      // R.layout.fragment_prescription_savings.
      idsByName.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      idsByName.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      idsByName.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
      idsByName.put("layout/fragment_products_0", R.layout.fragment_products);
      LayoutMapping.addEntries(R.layout.fragment_products_scan_bar_code,idsByName,"layout/fragment_products_scan_bar_code_0",R.layout.fragment_profile,"layout/fragment_profile_0",R.layout.fragment_provider_details,"layout/fragment_provider_details_0",R.layout.fragment_provider_search_results,"layout/fragment_provider_search_results_0");
      LayoutMapping.addEntries(R.layout.fragment_register_unable_to_register,idsByName,"layout/fragment_register_unable_to_register_0",R.layout.fragment_reimbursement_method_selector,"layout/fragment_reimbursement_method_selector_0",R.layout.fragment_request_card,"layout/fragment_request_card_0",R.layout.fragment_request_card_confirm,"layout/fragment_request_card_confirm_0");
      idsByName.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      idsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // The default and sw600dp sign-in tags share R.layout.fragment_sign_in, matching the two
      // classes chosen by case 164 in bindLayoutByTag.
      idsByName.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      idsByName.put("layout-sw600dp/fragment_sign_in_0", R.layout.fragment_sign_in);
      LayoutMapping.addEntries(R.layout.fragment_sign_in_users,idsByName,"layout/fragment_sign_in_users_0",R.layout.fragment_sign_up,"layout/fragment_sign_up_0",R.layout.fragment_sign_up_confirmation,"layout/fragment_sign_up_confirmation_0",R.layout.fragment_sign_up_credentials,"layout/fragment_sign_up_credentials_0");
      LayoutMapping.addEntries(R.layout.fragment_sign_up_employee,idsByName,"layout/fragment_sign_up_employee_0",R.layout.fragment_sign_up_questions,"layout/fragment_sign_up_questions_0",R.layout.fragment_simple_account_list,"layout/fragment_simple_account_list_0",R.layout.fragment_statement_delivery,"layout/fragment_statement_delivery_0");
      LayoutMapping.addEntries(R.layout.fragment_statement_delivery_confirmation,idsByName,"layout/fragment_statement_delivery_confirmation_0",R.layout.fragment_statements,"layout/fragment_statements_0",R.layout.fragment_tax_form_delivery,"layout/fragment_tax_form_delivery_0",R.layout.fragment_tax_form_delivery_confirmation,"layout/fragment_tax_form_delivery_confirmation_0");
      LayoutMapping.addEntries(R.layout.fragment_tax_forms,idsByName,"layout/fragment_tax_forms_0",R.layout.fragment_tax_forms_statements_delivery_preference,"layout/fragment_tax_forms_statements_delivery_preference_0",R.layout.fragment_terms_and_conditions,"layout/fragment_terms_and_conditions_0",R.layout.fragment_transaction_details,"layout/fragment_transaction_details_0");
      LayoutMapping.addEntries(R.layout.fragment_transactions,idsByName,"layout/fragment_transactions_0",R.layout.fragment_transfer_investment,"layout/fragment_transfer_investment_0",R.layout.fragment_two_fa_verification,"layout/fragment_two_fa_verification_0",R.layout.fragment_two_fa_verification_confirmation,"layout/fragment_two_fa_verification_confirmation_0");
      idsByName.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
      idsByName.put("layout/fragment_view_beneficiaries_0", R.layout.fragment_view_beneficiaries);
      idsByName.put("layout/goodbuy_rx_card_item_0", R.layout.goodbuy_rx_card_item);
      // goodbuy_saving_card_fragment has a default and an sw600dp tag, both for
      // R.layout.goodbuy_saving_card_fragment.
      idsByName.put("layout/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
      idsByName.put("layout-sw600dp/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
      idsByName.put("layout/impersonation_items_0", R.layout.impersonation_items);
      // layout_account_contributions_sections has two tags that map to one id. This matches the
      // two View-array bindings chosen for index 190.
      idsByName.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      idsByName.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      idsByName.put("layout/layout_app_info_details_0", R.layout.layout_app_info_details);
      idsByName.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
      LayoutMapping.addEntries(R.layout.layout_direct_deposit_form,idsByName,"layout/layout_direct_deposit_form_0",R.layout.layout_header,"layout/layout_header_0",R.layout.layout_home_accounts_pager,"layout/layout_home_accounts_pager_0",R.layout.layout_home_opportunities,"layout/layout_home_opportunities_0");
      LayoutMapping.addEntries(R.layout.layout_home_repayment,idsByName,"layout/layout_home_repayment_0",R.layout.layout_home_toolbar_with_greeting,"layout/layout_home_toolbar_with_greeting_0",R.layout.layout_hsa_account_help,"layout/layout_hsa_account_help_0",R.layout.layout_hsa_fsa_bubbles_icon,"layout/layout_hsa_fsa_bubbles_icon_0");
      idsByName.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      idsByName.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
      // layout_sign_in_footer lists its sw600dp tag first. Both of its tags resolve to
      // R.layout.layout_sign_in_footer.
      idsByName.put("layout-sw600dp/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      idsByName.put("layout/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      LayoutMapping.addEntries(R.layout.layout_withdrawal_account_help,idsByName,"layout/layout_withdrawal_account_help_0",R.layout.loading_item,"layout/loading_item_0",R.layout.mail_order_provider_item,"layout/mail_order_provider_item_0",R.layout.median_cost_chart,"layout/median_cost_chart_0");
      LayoutMapping.addEntries(R.layout.median_cost_chart_item,idsByName,"layout/median_cost_chart_item_0",R.layout.message_item,"layout/message_item_0",R.layout.message_settings_item,"layout/message_settings_item_0",R.layout.pending_contribution,"layout/pending_contribution_0");
      LayoutMapping.addEntries(R.layout.pending_contributions,idsByName,"layout/pending_contributions_0",R.layout.pharmacy_address_item,"layout/pharmacy_address_item_0",R.layout.pharmacy_item,"layout/pharmacy_item_0",R.layout.pharmacy_search_fragment,"layout/pharmacy_search_fragment_0");
      LayoutMapping.addEntries(R.layout.prescription_item,idsByName,"layout/prescription_item_0",R.layout.products_items,"layout/products_items_0",R.layout.products_search_item,"layout/products_search_item_0",R.layout.profile2_fragment,"layout/profile2_fragment_0");
      LayoutMapping.addEntries(R.layout.provider_item_fragment,idsByName,"layout/provider_item_fragment_0",R.layout.savings_selection_fragment,"layout/savings_selection_fragment_0",R.layout.search_item,"layout/search_item_0",R.layout.selectable_checked_item,"layout/selectable_checked_item_0");
      LayoutMapping.addEntries(R.layout.selectable_currency_edit_item,idsByName,"layout/selectable_currency_edit_item_0",R.layout.selectable_drawable_item,"layout/selectable_drawable_item_0",R.layout.selectable_header_details_item,"layout/selectable_header_details_item_0",R.layout.selectable_iconed_item,"layout/selectable_iconed_item_0");
      LayoutMapping.addEntries(R.layout.selectable_item,idsByName,"layout/selectable_item_0",R.layout.simple_dialog_bottom_sheet_dialog_layout,"layout/simple_dialog_bottom_sheet_dialog_layout_0",R.layout.simple_dialog_bottom_sheet_item,"layout/simple_dialog_bottom_sheet_item_0",R.layout.simple_message_item,"layout/simple_message_item_0");
      LayoutMapping.addEntries(R.layout.simple_web_view_fragment,idsByName,"layout/simple_web_view_fragment_0",R.layout.skip_button,"layout/skip_button_0",R.layout.transaction_item,"layout/transaction_item_0",R.layout.view_account_activity_details_section,"layout/view_account_activity_details_section_0");
      // view_account_activity_item has sw600dp and default tags, both for
      // R.layout.view_account_activity_item, in the same order as the tag checks in case 236.
      idsByName.put("layout-sw600dp/view_account_activity_item_0", R.layout.view_account_activity_item);
      idsByName.put("layout/view_account_activity_item_0", R.layout.view_account_activity_item);
      idsByName.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
      idsByName.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
      LayoutMapping.addEntries(R.layout.view_add_dependent_account_item,idsByName,"layout/view_add_dependent_account_item_0",R.layout.view_add_dependent_dropdown,"layout/view_add_dependent_dropdown_0",R.layout.view_arrowed_container,"layout/view_arrowed_container_0",R.layout.view_auto_size_font_spinner,"layout/view_auto_size_font_spinner_0");
      LayoutMapping.addEntries(R.layout.view_autocomplete_item,idsByName,"layout/view_autocomplete_item_0",R.layout.view_beneficiaries_item,"layout/view_beneficiaries_item_0",R.layout.view_bottom_menu_item,"layout/view_bottom_menu_item_0",R.layout.view_card_details_row,"layout/view_card_details_row_0");
      LayoutMapping.addEntries(R.layout.view_card_item,idsByName,"layout/view_card_item_0",R.layout.view_claim_details_row,"layout/view_claim_details_row_0",R.layout.view_condition_item,"layout/view_condition_item_0",R.layout.view_confirmation_code_edit_view,"layout/view_confirmation_code_edit_view_0");
      LayoutMapping.addEntries(R.layout.view_dependent_item,idsByName,"layout/view_dependent_item_0",R.layout.view_details_row,"layout/view_details_row_0",R.layout.view_dropdown_2_lines_item,"layout/view_dropdown_2_lines_item_0",R.layout.view_dropdown_item,"layout/view_dropdown_item_0");
      LayoutMapping.addEntries(R.layout.view_edit_profile_input_row,idsByName,"layout/view_edit_profile_input_row_0",R.layout.view_eligible_expense_filter,"layout/view_eligible_expense_filter_0",R.layout.view_eligible_expense_item,"layout/view_eligible_expense_item_0",R.layout.view_filter_dialog,"layout/view_filter_dialog_0");
      LayoutMapping.addEntries(R.layout.view_filter_dialog_choose_text_item,idsByName,"layout/view_filter_dialog_choose_text_item_0",R.layout.view_filter_dialog_currency_item,"layout/view_filter_dialog_currency_item_0",R.layout.view_filter_dialog_date_item,"layout/view_filter_dialog_date_item_0",R.layout.view_filter_dialog_group_item,"layout/view_filter_dialog_group_item_0");
      LayoutMapping.addEntries(R.layout.view_filter_dialog_select_item,idsByName,"layout/view_filter_dialog_select_item_0",R.layout.view_filter_dialog_text_item,"layout/view_filter_dialog_text_item_0",R.layout.view_filter_list_items_dialog,"layout/view_filter_list_items_dialog_0",R.layout.view_find_care_categories_adapter_item,"layout/view_find_care_categories_adapter_item_0");
      LayoutMapping.addEntries(R.layout.view_find_care_details_tile,idsByName,"layout/view_find_care_details_tile_0",R.layout.view_find_care_insurances_tile,"layout/view_find_care_insurances_tile_0",R.layout.view_find_care_locations_adapter,"layout/view_find_care_locations_adapter_0",R.layout.view_find_care_locations_tile,"layout/view_find_care_locations_tile_0");
      LayoutMapping.addEntries(R.layout.view_find_care_main_tile,idsByName,"layout/view_find_care_main_tile_0",R.layout.view_find_care_phones_adapter_item,"layout/view_find_care_phones_adapter_item_0",R.layout.view_formscatagory_item,"layout/view_formscatagory_item_0",R.layout.view_formsdocs_item,"layout/view_formsdocs_item_0");
      LayoutMapping.addEntries(R.layout.view_funding_calculator_dependent_item,idsByName,"layout/view_funding_calculator_dependent_item_0",R.layout.view_generic_dialog,"layout/view_generic_dialog_0",R.layout.view_generic_dialog_item,"layout/view_generic_dialog_item_0",R.layout.view_horizontal_menu,"layout/view_horizontal_menu_0");
      LayoutMapping.addEntries(R.layout.view_horizontal_menu_item,idsByName,"layout/view_horizontal_menu_item_0",R.layout.view_horizontal_pill_menu,"layout/view_horizontal_pill_menu_0",R.layout.view_horizontal_pill_menu_item,"layout/view_horizontal_pill_menu_item_0",R.layout.view_hsa_advance_item,"layout/view_hsa_advance_item_0");
      idsByName.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
      idsByName.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
      // view_labeled_radio_button_group's default and sw600dp tags both give
      // R.layout.view_labeled_radio_button_group. This is the last layout in the class with two
      // tags.
      idsByName.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      idsByName.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      LayoutMapping.addEntries(R.layout.view_notificarions_opportunity_item,idsByName,"layout/view_notificarions_opportunity_item_0",R.layout.view_notification_titled_linear_layout,"layout/view_notification_titled_linear_layout_0",R.layout.view_opportunity_item,"layout/view_opportunity_item_0",R.layout.view_outline_progress,"layout/view_outline_progress_0");
      LayoutMapping.addEntries(R.layout.view_pending_transfer_item,idsByName,"layout/view_pending_transfer_item_0",R.layout.view_phone_number_edit_text,"layout/view_phone_number_edit_text_0",R.layout.view_prescription_savings_drug_table,"layout/view_prescription_savings_drug_table_0",R.layout.view_prescription_savings_pharmacy_table,"layout/view_prescription_savings_pharmacy_table_0");
      LayoutMapping.addEntries(R.layout.view_profile_adapter_item,idsByName,"layout/view_profile_adapter_item_0",R.layout.view_provider_state_dropdown,"layout/view_provider_state_dropdown_0",R.layout.view_question_selected_item,"layout/view_question_selected_item_0",R.layout.view_remembered_user,"layout/view_remembered_user_0");
      LayoutMapping.addEntries(R.layout.view_repayment_history_item,idsByName,"layout/view_repayment_history_item_0",R.layout.view_search_edit_text,"layout/view_search_edit_text_0",R.layout.view_side_menu,"layout/view_side_menu_0",R.layout.view_side_menu_child,"layout/view_side_menu_child_0");
      LayoutMapping.addEntries(R.layout.view_side_menu_group,idsByName,"layout/view_side_menu_group_0",R.layout.view_side_menu_icon_item,"layout/view_side_menu_icon_item_0",R.layout.view_sign_up_question,"layout/view_sign_up_question_0",R.layout.view_spinner,"layout/view_spinner_0");
      LayoutMapping.addEntries(R.layout.view_summary_section,idsByName,"layout/view_summary_section_0",R.layout.view_titled_linear_layout,"layout/view_titled_linear_layout_0",R.layout.view_titled_section,"layout/view_titled_section_0",R.layout.view_toast,"layout/view_toast_0");
      // The last grouped call ends with widget_small_ratingbar, index 313, so every layout in the
      // static block has at least its default tag registered here.
      LayoutMapping.addEntries(R.layout.view_user_alerts_count,idsByName,"layout/view_user_alerts_count_0",R.layout.view_user_language,"layout/view_user_language_0",R.layout.widget_account_header,"layout/widget_account_header_0",R.layout.widget_small_ratingbar,"layout/widget_small_ratingbar_0");
    }
  }
}
