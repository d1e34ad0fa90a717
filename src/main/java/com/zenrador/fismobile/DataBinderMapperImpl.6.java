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
import app.binding.DependentFullDetailsBinding;
import app.binding.DialogListItemBinding2;
import app.binding.DialogMoreMenuBinding;
import app.binding.DrugOrderSavingsTemplateBinding;
import app.binding.DrugSearchItemBinding;
import app.binding.DrugSelectableItemBinding;
import app.binding.EmployeeListItemBinding;
import app.binding.FaqItemBinding;
import app.binding.QuanoTixAllInsurancesFragmentBinding;
import app.binding.QuanoTixAllInsurancesItemContentBinding;
import app.binding.QuanoTixAllInsurancesItemHeaderBinding;
import app.binding.QuanoTixFragmentBinding;
import app.binding.QuanoTixSearchFragmentBinding;
import app.binding.FindStoreFragmentBinding;
import app.binding.FindStoreListFragmentBinding;
import app.binding.FormViewWithdrawalAccountBinding;
import app.binding.FormWithdrawalAccountBinding;
import app.binding.FragmentAboutUsBinding;
import app.binding.FragmentAccountActivityBinding;
import app.binding.FragmentAccountActivityDetailsBinding;
import app.binding.FragmentAccountActivitySummaryBinding;
import app.binding.FragmentAccountContributionsBinding;
import app.binding.FragmentAccountDetailsBinding;
import app.binding.FragmentAccountDetailsSw600dpBinding;
import app.binding.FragmentAccountDetailsMenuBinding;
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
import app.binding.DependentEditorBinding2;
import app.binding.FragmentAddDependentAccountsBinding;
import app.binding.FragmentAddDependentBinding;
import app.binding.FragmentAddPrescriptionBinding;
import app.binding.FragmentAlertDialogAcknowledgeBinding;
import app.binding.FragmentAlertDialogBinding;
import app.binding.FragmentAppSettingsBinding;
import app.binding.FragmentAttachReceiptConfirmationBinding;
import app.binding.FragmentAvoidOverpaymentBinding;
import app.binding.FragmentBaseDateSelectableBinding;
import app.binding.FragmentBillPayItemDetailsBinding;
import app.binding.FragmentBillPayListBinding;
import app.binding.FragmentBillPayWithdrawalAccountBinding;
import app.binding.FragmentAlertDialogActionItemBinding;
import binding.FragmentBiometricsConfirmationBinding;
import binding.FragmentCardReportLostStolenBinding;
import binding.FragmentCardsBinding;
import binding.FragmentChallengeBinding;
import binding.FragmentChallengeSw600dpBinding;
import binding.FragmentChangePasswordBinding;
import binding.FragmentChatBinding;
import binding.FragmentCheckEligibilityBinding;
import binding.FragmentChronicConditionsSelectorBinding;
import binding.FragmentClaimReceiptBinding;
import binding.FragmentClearBiometricBinding;
import binding.FragmentClearCredentialsBinding;
import binding.FragmentClearUsernameBinding;
import binding.FragmentConfirmInsuranceProviderBinding;
import binding.FragmentContactUsBinding;
import binding.FragmentContributionConfirmationBinding;
import binding.FragmentContributionDateBinding;
import binding.FragmentContributionPreviewBinding;
import binding.FragmentDependentDetailsBinding;
import binding.FragmentDrugSearchBinding;
import binding.FragmentDrugSearchResultsBinding;
import binding.FragmentDrugTypeSearchBinding;
import binding.FragmentDrugTypeSearchDetailsBinding;
import binding.FragmentEditDependentBinding;
import binding.FragmentEditProfileBinding;
import binding.FragmentEligibleExpensesBinding;
import binding.FragmentFaqBinding;

// Maps a layout id and its view to the generated binding class, checking the view's layout tag.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run 1 to 100 with no gaps or repeats, so every id in this range has a case in the
     * first switch below. Renumbering changes which block of 50 an id falls into, and so which
     * method has to handle it.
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
    private static final int LAYOUT_FRAGMENTFAQ = 100;
    /**
     * Keys are layout resource ids and values are the 1-based local ids. A key that is not present
     * reads back as 0, and getDataBinder takes 0 to mean an unknown layout and returns null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    static {
        // 313 is only the starting capacity. SparseIntArray grows as entries are added, so this
        // number does not limit how many layouts can be mapped.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(313);
    }
    /**
     * Returns null when the layout id is not in the lookup table. When the id is known but the
     * view's tag does not match one of that layout's expected tags, it throws instead of returning
     * null. A null tag throws for every known id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Maps the layout resource id to a small local id so the switches below can use fixed
        // cases. An id missing from the table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A local id of 0 means the layout is not in the table. Control then skips to the final
        // return null, and the view's tag is never read.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. It is then the only thing that decides which
            // binding class is built for this view.
            final Object tag = view.getTag();
            // A missing tag fails here, before any case is tried. It is a plain RuntimeException,
            // not the IllegalArgumentException thrown below for a tag that is present but wrong.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 100 either returns a binding or throws, so only local ids above
            // 100 get past this switch.
            switch(localizedLayoutId) {
                case  LAYOUT_ACCOUNTINFOROW: {
                    // Tags have the form "layout/<name>_0", and the match is exact. Because the
                    // constant is on the left, a tag that is not a String just fails the
                    // comparison and leads to the throw below, not to a ClassCastException.
                    if ("layout/account_info_row_0".equals(tag)) {
                        return new AccountInfoRowBinding(view, bindingComponent);
                    }
                    // A known layout id with a tag that matches none of its forms is an error, not
                    // a null result. Callers can only get null back for layout ids that are not in
                    // the table.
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
                case  LAYOUT_CALENDARDAYSVIEW: {
                    if ("layout/calendar_days_view_0".equals(tag)) {
                        // This binding takes the component first and the view wrapped in a
                        // one-element array. That is a different argument order from most other
                        // cases, so keep it when editing.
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
                case  LAYOUT_CALENDARMONTHSVIEW: {
                    if ("layout/calendar_months_view_0".equals(tag)) {
                        // Same one-element array form as calendar_days_view, with the component
                        // first.
                        return new CalendarMonthsViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for calendar_months_view is invalid. Received: ", tag));
                }
                case  LAYOUT_CALENDARYEARSVIEW: {
                    if ("layout/calendar_years_view_0".equals(tag)) {
                        // Same one-element array form as calendar_days_view, with the component
                        // first.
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
                // One local id covers two layout variants here. The binding class is chosen by the
                // tag's directory prefix, not by the layout id.
                case  LAYOUT_DATEPICKERVIEW: {
                    if ("layout/date_picker_view_0".equals(tag)) {
                        // The default-layout variant uses the array constructor, while the sw600dp
                        // variant below uses the (view, component) constructor. The two are built
                        // differently.
                        return new DatePickerViewBinding(bindingComponent, new View[]{view});
                    }
                    // The "layout-sw600dp/" prefix selects the wide-screen binding class. A tag
                    // with any other prefix for date_picker_view falls through to the throw.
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
                case  LAYOUT_DIALOGLISTITEM: {
                    if ("layout/dialog_list_item_0".equals(tag)) {
                        // The binding class for dialog_list_item is DialogListItemBinding2. Keep
                        // that name in step with the imports.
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
                case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
                    if ("layout/fragment_account_details_0".equals(tag)) {
                        return new FragmentAccountDetailsBinding(view, bindingComponent);
                    }
                    // Same two-variant rule as date_picker_view. The default and "layout-sw600dp/"
                    // tags each build their own binding class under one local id.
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
                case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
                    // Here the sw600dp tag is tested before the default one. The tags are distinct
                    // exact strings, so the order of the two checks does not change which class is
                    // returned.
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
                case  LAYOUT_FRAGMENTACCOUNTS: {
                    if ("layout/fragment_accounts_0".equals(tag)) {
                        // The binding class for fragment_accounts is FragmentAccountsBinding2.
                        // Keep that name in step with the imports.
                        return new FragmentAccountsBinding2(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_accounts is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTADDBENEFICIARY: {
                    if ("layout/fragment_add_beneficiary_0".equals(tag)) {
                        // The tag for fragment_add_beneficiary builds a DependentEditorBinding2,
                        // not a class named after that layout. Any change to that class affects
                        // this layout as well.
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
                case  LAYOUT_FRAGMENTCHALLENGE: {
                    if ("layout/fragment_challenge_0".equals(tag)) {
                        return new FragmentChallengeBinding(view, bindingComponent);
                    }
                    // Same two-variant rule as date_picker_view, where the "layout-sw600dp/" tag
                    // selects the wide-screen binding class.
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
                case  LAYOUT_FRAGMENTCHECKELIGIBILITY: {
                    if ("layout/fragment_check_eligibility_0".equals(tag)) {
                        return new FragmentCheckEligibilityBinding(view, bindingComponent);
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
                case  LAYOUT_FRAGMENTCLEARCREDENTIALS: {
                    if ("layout/fragment_clear_credentials_0".equals(tag)) {
                        return new FragmentClearCredentialsBinding(view, bindingComponent);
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
                case  LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
                    if ("layout/fragment_contribution_preview_0".equals(tag)) {
                        return new FragmentContributionPreviewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_contribution_preview is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTDEPENDENTDETAILS: {
                    if ("layout/fragment_dependent_details_0".equals(tag)) {
                        return new FragmentDependentDetailsBinding(view, bindingComponent);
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
                case  LAYOUT_FRAGMENTEDITDEPENDENT: {
                    if ("layout/fragment_edit_dependent_0".equals(tag)) {
                        return new FragmentEditDependentBinding(view, bindingComponent);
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
                case  LAYOUT_FRAGMENTFAQ: {
                    if ("layout/fragment_faq_0".equals(tag)) {
                        return new FragmentFaqBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(g_2.a("The tag for fragment_faq is invalid. Received: ", tag));
                }
            }
            // find which method will have it. -1 is needed because the first id is 1
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Each block of 50 local ids goes to one method. For example, id 100 gives (100 - 1) /
            // 50 = 1, id 101 gives 2, and id 350 gives 6. Indexes 0 and 1 (ids 1 to 100) never
            // reach this point, because the switch above handles all of them.
            switch(methodIndex) {
                // Local ids 101 to 150 give index 2. The tag already read here is passed on, so
                // the null check above also covers these ids.
                case 2: {
                    return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
                }
                // Local ids 151 to 200.
                case 3: {
                    return getDataBinder3(bindingComponent, view, localizedLayoutId, tag);
                }
                // Local ids 201 to 250.
                case 4: {
                    return getDataBinder4(bindingComponent, view, localizedLayoutId, tag);
                }
                // Local ids 251 to 300.
                case 5: {
                    return getDataBinder5(bindingComponent, view, localizedLayoutId, tag);
                }
                // Local ids 301 to 350. A local id above 350 would give index 7 or more, match no
                // case, and end up at the null return.
                case 6: {
                    return getDataBinder6(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is not in the lookup table, or when the local id falls
        // outside every block handled above.
        return null;
    }
}
