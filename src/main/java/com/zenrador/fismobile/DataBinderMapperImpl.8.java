package com.zenrador.fismobile;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import config.LayoutMapping;
import com.igoe.fismobile.R;
import java.util.HashMap;

/**
 * Data binding mapper for this module. The two tables below relate root view tag strings to layout
 * resource ids, and their sizes are tied to the entries listed in LayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 313 is the number of distinct layout ids named in LayoutIdLookup: 326 tag keys minus the 13
   * keys that repeat a layout under a layout-sw600dp or layout-sw720dp folder. Adding or removing
   * a layout changes this count. SparseIntArray grows past its initial capacity, so a stale number
   * only costs a reallocation.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(313);

  // Maps generated layout tag names to their layout resource ids.
  public static final class LayoutIdLookup {
    /**
     * 326 is exactly the number of tag keys written below: 69 grouped calls of four tags each
     * (276) plus 50 direct puts. HashMap rounds this up to 512 buckets, with a resize threshold of
     * 384 at the default 0.75 load factor, so every key fits without rehashing. Each key must be
     * unique, because put replaces an existing key's id without any warning. Looking up a tag that
     * is not listed returns null, and unboxing that null into an int throws NullPointerException.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(326);
    static {
      // This block runs once, when LayoutIdLookup is first accessed. Class initialization makes
      // the filled map visible to every thread that reads it afterwards. Each addEntries call
      // lists the first layout id, then the target map, then that layout's tag, followed by three
      // more id-then-tag pairs. When editing a call, keep every id directly before its own tag, as
      // the existing calls do. Every key has the form "layout/<name>_0", with an optional folder
      // qualifier. The name must match the R.layout constant character for character.
      LayoutMapping.addEntries(R.layout.account_info_row,idsByName,"layout/account_info_row_0",R.layout.account_item_action,"layout/account_item_action_0",R.layout.account_item_spending_info_content,"layout/account_item_spending_info_content_0",R.layout.account_list_item,"layout/account_list_item_0");
      LayoutMapping.addEntries(R.layout.account_list_simple_item,idsByName,"layout/account_list_simple_item_0",R.layout.account_preferences_adapter,"layout/account_preferences_adapter_0",R.layout.activity_login,"layout/activity_login_0",R.layout.activity_main,"layout/activity_main_0");
      LayoutMapping.addEntries(R.layout.activity_onboarding,idsByName,"layout/activity_onboarding_0",R.layout.activity_web_view,"layout/activity_web_view_0",R.layout.adapter_account_details_menu_item,"layout/adapter_account_details_menu_item_0",R.layout.adapter_repayment_account_activity,"layout/adapter_repayment_account_activity_0");
      LayoutMapping.addEntries(R.layout.adapter_repayment_account_activity_date,idsByName,"layout/adapter_repayment_account_activity_date_0",R.layout.badge_view,"layout/badge_view_0",R.layout.bill_pay_item,"layout/bill_pay_item_0",R.layout.calendar_days_view,"layout/calendar_days_view_0");
      LayoutMapping.addEntries(R.layout.calendar_header_view,idsByName,"layout/calendar_header_view_0",R.layout.calendar_item_view,"layout/calendar_item_view_0",R.layout.calendar_months_view,"layout/calendar_months_view_0",R.layout.calendar_years_view,"layout/calendar_years_view_0");
      LayoutMapping.addEntries(R.layout.care_type_search_fragment,idsByName,"layout/care_type_search_fragment_0",R.layout.chart_funding_calculator_balance_costs,"layout/chart_funding_calculator_balance_costs_0",R.layout.contribution_by_year,"layout/contribution_by_year_0",R.layout.contribution_per_pay_check,"layout/contribution_per_pay_check_0");
      // Direct puts take the tag first and the id second, the reverse of the pairs passed to
      // addEntries.
      idsByName.put("layout/contribution_summary_0", R.layout.contribution_summary);
      idsByName.put("layout/coverage_period_spent_dialog_0", R.layout.coverage_period_spent_dialog);
      idsByName.put("layout/date_picker_view_0", R.layout.date_picker_view);
      // A layout with a screen-width variant needs a second key that carries the qualified folder
      // name, mapped to the same id. A lookup by "layout-sw600dp/date_picker_view_0" finds nothing
      // without its own entry. These extra keys are why this map holds 13 more entries than there
      // are layouts.
      idsByName.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);
      LayoutMapping.addEntries(R.layout.dependent_full_details,idsByName,"layout/dependent_full_details_0",R.layout.dialog_list_item,"layout/dialog_list_item_0",R.layout.dialog_more_menu,"layout/dialog_more_menu_0",R.layout.drug_order_savings_template,"layout/drug_order_savings_template_0");
      LayoutMapping.addEntries(R.layout.drug_search_item,idsByName,"layout/drug_search_item_0",R.layout.drug_selectable_item,"layout/drug_selectable_item_0",R.layout.employee_list_item,"layout/employee_list_item_0",R.layout.faq_item,"layout/faq_item_0");
      LayoutMapping.addEntries(R.layout.find_care_all_insurances_fragment,idsByName,"layout/find_care_all_insurances_fragment_0",R.layout.find_care_all_insurances_item_content,"layout/find_care_all_insurances_item_content_0",R.layout.find_care_all_insurances_item_header,"layout/find_care_all_insurances_item_header_0",R.layout.find_care_fragment,"layout/find_care_fragment_0");
      LayoutMapping.addEntries(R.layout.find_care_search_fragment,idsByName,"layout/find_care_search_fragment_0",R.layout.find_store_fragment,"layout/find_store_fragment_0",R.layout.find_store_list_fragment,"layout/find_store_list_fragment_0",R.layout.form_view_withdrawal_account,"layout/form_view_withdrawal_account_0");
      LayoutMapping.addEntries(R.layout.form_withdrawal_account,idsByName,"layout/form_withdrawal_account_0",R.layout.fragment_about_us,"layout/fragment_about_us_0",R.layout.fragment_account_activity,"layout/fragment_account_activity_0",R.layout.fragment_account_activity_details,"layout/fragment_account_activity_details_0");
      idsByName.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      idsByName.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      idsByName.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      idsByName.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
      idsByName.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      idsByName.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      // Base and qualified keys are distinct strings, so the sw600dp entry may come before or
      // after the plain one without changing the result.
      idsByName.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
      idsByName.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
      LayoutMapping.addEntries(R.layout.fragment_account_list,idsByName,"layout/fragment_account_list_0",R.layout.fragment_account_menu,"layout/fragment_account_menu_0",R.layout.fragment_account_preferences,"layout/fragment_account_preferences_0",R.layout.fragment_account_preferences_auto_payment,"layout/fragment_account_preferences_auto_payment_0");
      LayoutMapping.addEntries(R.layout.fragment_account_preferences_auto_reimbursement,idsByName,"layout/fragment_account_preferences_auto_reimbursement_0",R.layout.fragment_account_validation,"layout/fragment_account_validation_0",R.layout.fragment_accounts,"layout/fragment_accounts_0",R.layout.fragment_add_beneficiary,"layout/fragment_add_beneficiary_0");
      LayoutMapping.addEntries(R.layout.fragment_add_dependent,idsByName,"layout/fragment_add_dependent_0",R.layout.fragment_add_dependent_accounts,"layout/fragment_add_dependent_accounts_0",R.layout.fragment_add_prescription,"layout/fragment_add_prescription_0",R.layout.fragment_alert_dialog,"layout/fragment_alert_dialog_0");
      LayoutMapping.addEntries(R.layout.fragment_alert_dialog_acknowledge,idsByName,"layout/fragment_alert_dialog_acknowledge_0",R.layout.fragment_alert_dialog_action_item,"layout/fragment_alert_dialog_action_item_0",R.layout.fragment_app_settings,"layout/fragment_app_settings_0",R.layout.fragment_attach_receipt_confirmation,"layout/fragment_attach_receipt_confirmation_0");
      LayoutMapping.addEntries(R.layout.fragment_avoid_overpayment,idsByName,"layout/fragment_avoid_overpayment_0",R.layout.fragment_base_date_selectable,"layout/fragment_base_date_selectable_0",R.layout.fragment_bill_pay_item_details,"layout/fragment_bill_pay_item_details_0",R.layout.fragment_bill_pay_list,"layout/fragment_bill_pay_list_0");
      LayoutMapping.addEntries(R.layout.fragment_bill_pay_withdrawal_account,idsByName,"layout/fragment_bill_pay_withdrawal_account_0",R.layout.fragment_biometrics_confirmation,"layout/fragment_biometrics_confirmation_0",R.layout.fragment_card_report_lost_stolen,"layout/fragment_card_report_lost_stolen_0",R.layout.fragment_cards,"layout/fragment_cards_0");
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
      idsByName.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      // fragment_funding_calculator is the only layout here with three keys: plain, layout-sw720dp
      // and layout-sw600dp. It therefore contributes two of the 13 extra keys.
      idsByName.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      idsByName.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      LayoutMapping.addEntries(R.layout.fragment_funding_calculator_conditions,idsByName,"layout/fragment_funding_calculator_conditions_0",R.layout.fragment_greeting_onboarding,"layout/fragment_greeting_onboarding_0",R.layout.fragment_high_yield,"layout/fragment_high_yield_0",R.layout.fragment_historical_statements,"layout/fragment_historical_statements_0");
      LayoutMapping.addEntries(R.layout.fragment_historical_tax_forms,idsByName,"layout/fragment_historical_tax_forms_0",R.layout.fragment_home,"layout/fragment_home_0",R.layout.fragment_home_account,"layout/fragment_home_account_0",R.layout.fragment_hsa_contributions_account_details,"layout/fragment_hsa_contributions_account_details_0");
      // Tag names such as fragment_impersination keep the spelling of their layout resource.
      // Changing the string without renaming the resource leaves the resource id unreachable by
      // that tag.
      LayoutMapping.addEntries(R.layout.fragment_hsa_contributions_account_form,idsByName,"layout/fragment_hsa_contributions_account_form_0",R.layout.fragment_impersination,"layout/fragment_impersination_0",R.layout.fragment_impersonation_employee_list,"layout/fragment_impersonation_employee_list_0",R.layout.fragment_insurance_provider,"layout/fragment_insurance_provider_0");
      LayoutMapping.addEntries(R.layout.fragment_insurance_provider_success,idsByName,"layout/fragment_insurance_provider_success_0",R.layout.fragment_investment_account_create,"layout/fragment_investment_account_create_0",R.layout.fragment_landing,"layout/fragment_landing_0",R.layout.fragment_landing_background_item,"layout/fragment_landing_background_item_0");
      LayoutMapping.addEntries(R.layout.fragment_languages_list_dialog,idsByName,"layout/fragment_languages_list_dialog_0",R.layout.fragment_list_items_dialog,"layout/fragment_list_items_dialog_0",R.layout.fragment_login_problems,"layout/fragment_login_problems_0",R.layout.fragment_make_contribution,"layout/fragment_make_contribution_0");
      LayoutMapping.addEntries(R.layout.fragment_mark_as_paid,idsByName,"layout/fragment_mark_as_paid_0",R.layout.fragment_medicine_cabinet,"layout/fragment_medicine_cabinet_0",R.layout.fragment_medicine_cabinet_prompt,"layout/fragment_medicine_cabinet_prompt_0",R.layout.fragment_message,"layout/fragment_message_0");
      LayoutMapping.addEntries(R.layout.fragment_message_setting_item,idsByName,"layout/fragment_message_setting_item_0",R.layout.fragment_message_settings,"layout/fragment_message_settings_0",R.layout.fragment_message_settings_add_mobile_number,"layout/fragment_message_settings_add_mobile_number_0",R.layout.fragment_message_settings_edit_mobile_number,"layout/fragment_message_settings_edit_mobile_number_0");
      LayoutMapping.addEntries(R.layout.fragment_notification_center,idsByName,"layout/fragment_notification_center_0",R.layout.fragment_onboarding_almost_done,"layout/fragment_onboarding_almost_done_0",R.layout.fragment_onboarding_greeting,"layout/fragment_onboarding_greeting_0",R.layout.fragment_onboarding_reimbursement_selector,"layout/fragment_onboarding_reimbursement_selector_0");
      LayoutMapping.addEntries(R.layout.fragment_online_repayment,idsByName,"layout/fragment_online_repayment_0",R.layout.fragment_online_repayment_bank,"layout/fragment_online_repayment_bank_0",R.layout.fragment_online_repayment_pay,"layout/fragment_online_repayment_pay_0",R.layout.fragment_online_repayment_pay_preview,"layout/fragment_online_repayment_pay_preview_0");
      LayoutMapping.addEntries(R.layout.fragment_online_repayment_pay_success,idsByName,"layout/fragment_online_repayment_pay_success_0",R.layout.fragment_opportunities,"layout/fragment_opportunities_0",R.layout.fragment_opportunity_add_email_address,"layout/fragment_opportunity_add_email_address_0",R.layout.fragment_opportunity_add_email_address_success,"layout/fragment_opportunity_add_email_address_success_0");
      LayoutMapping.addEntries(R.layout.fragment_opportunity_add_mobile_phone,idsByName,"layout/fragment_opportunity_add_mobile_phone_0",R.layout.fragment_opportunity_add_mobile_phone_success,"layout/fragment_opportunity_add_mobile_phone_success_0",R.layout.fragment_pharmacy_name_search,"layout/fragment_pharmacy_name_search_0",R.layout.fragment_prescription_details,"layout/fragment_prescription_details_0");
      idsByName.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      idsByName.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      idsByName.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
      idsByName.put("layout/fragment_products_0", R.layout.fragment_products);
      LayoutMapping.addEntries(R.layout.fragment_products_scan_bar_code,idsByName,"layout/fragment_products_scan_bar_code_0",R.layout.fragment_profile,"layout/fragment_profile_0",R.layout.fragment_provider_details,"layout/fragment_provider_details_0",R.layout.fragment_provider_search_results,"layout/fragment_provider_search_results_0");
      LayoutMapping.addEntries(R.layout.fragment_register_unable_to_register,idsByName,"layout/fragment_register_unable_to_register_0",R.layout.fragment_reimbursement_method_selector,"layout/fragment_reimbursement_method_selector_0",R.layout.fragment_request_card,"layout/fragment_request_card_0",R.layout.fragment_request_card_confirm,"layout/fragment_request_card_confirm_0");
      idsByName.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      idsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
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
      idsByName.put("layout/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
      idsByName.put("layout-sw600dp/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
      idsByName.put("layout/impersonation_items_0", R.layout.impersonation_items);
      idsByName.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      idsByName.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      idsByName.put("layout/layout_app_info_details_0", R.layout.layout_app_info_details);
      idsByName.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
      LayoutMapping.addEntries(R.layout.layout_direct_deposit_form,idsByName,"layout/layout_direct_deposit_form_0",R.layout.layout_header,"layout/layout_header_0",R.layout.layout_home_accounts_pager,"layout/layout_home_accounts_pager_0",R.layout.layout_home_opportunities,"layout/layout_home_opportunities_0");
      LayoutMapping.addEntries(R.layout.layout_home_repayment,idsByName,"layout/layout_home_repayment_0",R.layout.layout_home_toolbar_with_greeting,"layout/layout_home_toolbar_with_greeting_0",R.layout.layout_hsa_account_help,"layout/layout_hsa_account_help_0",R.layout.layout_hsa_fsa_bubbles_icon,"layout/layout_hsa_fsa_bubbles_icon_0");
      idsByName.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      idsByName.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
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
      idsByName.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      idsByName.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      // view_notificarions_opportunity_item is spelled here as its R.layout constant is. The key
      // must keep that spelling.
      LayoutMapping.addEntries(R.layout.view_notificarions_opportunity_item,idsByName,"layout/view_notificarions_opportunity_item_0",R.layout.view_notification_titled_linear_layout,"layout/view_notification_titled_linear_layout_0",R.layout.view_opportunity_item,"layout/view_opportunity_item_0",R.layout.view_outline_progress,"layout/view_outline_progress_0");
      LayoutMapping.addEntries(R.layout.view_pending_transfer_item,idsByName,"layout/view_pending_transfer_item_0",R.layout.view_phone_number_edit_text,"layout/view_phone_number_edit_text_0",R.layout.view_prescription_savings_drug_table,"layout/view_prescription_savings_drug_table_0",R.layout.view_prescription_savings_pharmacy_table,"layout/view_prescription_savings_pharmacy_table_0");
      LayoutMapping.addEntries(R.layout.view_profile_adapter_item,idsByName,"layout/view_profile_adapter_item_0",R.layout.view_provider_state_dropdown,"layout/view_provider_state_dropdown_0",R.layout.view_question_selected_item,"layout/view_question_selected_item_0",R.layout.view_remembered_user,"layout/view_remembered_user_0");
      LayoutMapping.addEntries(R.layout.view_repayment_history_item,idsByName,"layout/view_repayment_history_item_0",R.layout.view_search_edit_text,"layout/view_search_edit_text_0",R.layout.view_side_menu,"layout/view_side_menu_0",R.layout.view_side_menu_child,"layout/view_side_menu_child_0");
      LayoutMapping.addEntries(R.layout.view_side_menu_group,idsByName,"layout/view_side_menu_group_0",R.layout.view_side_menu_icon_item,"layout/view_side_menu_icon_item_0",R.layout.view_sign_up_question,"layout/view_sign_up_question_0",R.layout.view_spinner,"layout/view_spinner_0");
      LayoutMapping.addEntries(R.layout.view_summary_section,idsByName,"layout/view_summary_section_0",R.layout.view_titled_linear_layout,"layout/view_titled_linear_layout_0",R.layout.view_titled_section,"layout/view_titled_section_0",R.layout.view_toast,"layout/view_toast_0");
      // This is the last group; once it has run, the map holds all 326 keys. When a layout is
      // added, both table capacities change together. Add one to both for a plain layout, and one
      // more to this map only for each qualified folder variant.
      LayoutMapping.addEntries(R.layout.view_user_alerts_count,idsByName,"layout/view_user_alerts_count_0",R.layout.view_user_language,"layout/view_user_language_0",R.layout.widget_account_header,"layout/widget_account_header_0",R.layout.widget_small_ratingbar,"layout/widget_small_ratingbar_0");
    }
  }
}
