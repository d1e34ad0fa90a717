package com.zenrador.fismobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import databinding.FragmentFeedbackBindingImpl;
import databinding.FragmentFindCareListItemsDialogBindingImpl;
import databinding.FragmentFindLocationBindingImpl;
import databinding.FragmentForgotUsernameBindingImpl;
import databinding.FragmentFormsdocumentsBindingImpl;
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
import databinding.FragmentImpersinationBindingImpl;
import databinding.FragmentImpersonationEmployeeListBindingImpl;
import databinding.FragmentInsuranceProviderBindingImpl;
import databinding.FragmentInsuranceProviderSuccessBindingImpl;
import databinding.FragmentInvestmentAccountCreateBindingImpl;
import databinding.FragmentLandingBackgroundItemBindingImpl;
import databinding.FragmentLandingBindingImpl;
import databinding.FragmentLanguagesListDialogBindingImpl;
import databinding.FragmentListItemsDialogBindingImpl;
import databinding.FragmentLoginProblemsBindingImpl;
import databinding.FragmentMakeContributionBindingImpl;
import databinding.FragmentMarkAsPaidBindingImpl;
import databinding.FragmentMedicineCabinetBindingImpl;
import databinding.FragmentMedicineCabinetPromptBindingImpl;
import databinding.FragmentMessageBindingImpl;
import databinding.FragmentMessageSettingItemBindingImpl;
import databinding.FragmentMessageSettingsAddMobileNumberBindingImpl;
import databinding.FragmentMessageSettingsBindingImpl;
import databinding.FragmentMessageSettingsEditMobileNumberBindingImpl;
import databinding.FragmentNotificationCenterBindingImpl;
import databinding.FragmentOnboardingAlmostDoneBindingImpl;
import databinding.FragmentOnboardingGreetingBindingImpl;
import databinding.FragmentOnboardingReimbursementSelectorBindingImpl;
import databinding.FragmentOnlineRepaymentBankBindingImpl;
import databinding.FragmentOnlineRepaymentBindingImpl;
import databinding.FragmentOnlineRepaymentPayBindingImpl;
import databinding.FragmentOnlineRepaymentPayPreviewBindingImpl;
import databinding.FragmentOnlineRepaymentPaySuccessBindingImpl;
import databinding.FragmentOpportunitiesBindingImpl;
import databinding.FragmentOpportunityAddEmailAddressBindingImpl;
import databinding.FragmentOpportunityAddEmailAddressSuccessBindingImpl;
import databinding.FragmentOpportunityAddMobilePhoneBindingImpl;
import databinding.FragmentOpportunityAddMobilePhoneSuccessBindingImpl;
import databinding.FragmentPharmacyNameSearchBindingImpl;
import databinding.FragmentPrescriptionDetailsBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the binding class for that layout. A
 * layout built from several resource folders has one binding class per folder, and the tag decides
 * which one to build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only ids 101 to 150 are handled here. Any other id skips every case and reaches the null
    // return at the end, so callers must treat null as "not handled here" rather than as a
    // failure.
    switch(layoutId) {
      // Every case either returns or throws, so control never falls through into the next case and
      // no break statements are needed. Keep that true when adding a case.
      case 101: {
        // The literal is on the left of equals, so a null tag reaches the throw below instead of
        // causing a NullPointerException. The "_0" suffix is part of the exact string and must
        // match the tag on the view.
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(view, bindingComponent);
        }
        // A known id with a tag that does not match throws instead of returning null. This keeps a
        // wrong view passed for a known layout separate from an id this method does not handle.
        // Each message names its own layout, and the received tag is passed to g_2.a with it.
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
          return new FragmentForgotUsernameBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_forgot_username is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_formsdocuments_0".equals(tag)) {
          return new FragmentFormsdocumentsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_formsdocuments is invalid. Received: ", tag));
      }
      // This layout exists in a default folder and in sw600dp and sw720dp folders. Each folder has
      // its own binding class, and the tag records which folder's file was inflated. A view from
      // any other folder of this layout throws.
      case 106: {
        if ("layout/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBindingImpl(view, bindingComponent);
        }
        // The tags are compared as whole strings, so the order of these three checks never changes
        // which class is built. It only changes how many comparisons run before a match.
        if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBindingSw720dpImpl(view, bindingComponent);
        }
        if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
          return new FragmentFundingCalculatorBindingSw600dpImpl(view, bindingComponent);
        }
        // If another qualified folder is added for this layout, it needs its own branch above this
        // throw. Without it, views inflated from that folder are rejected here.
        throw new IllegalArgumentException(g_2.a("The tag for fragment_funding_calculator is invalid. Received: ", tag));
      }
      case 107: {
        // The ids in this block follow the alphabetical order of the layout names. For example,
        // fragment_home is 112 and fragment_home_account is 113, and fragment_landing is 121 and
        // fragment_landing_background_item is 122. Each case number must stay paired with its own
        // layout's tag and class.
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
      case 116: {
        if ("layout/fragment_impersination_0".equals(tag)) {
          return new FragmentImpersinationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_impersination is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_impersonation_employee_list_0".equals(tag)) {
          return new FragmentImpersonationEmployeeListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_impersonation_employee_list is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_insurance_provider_0".equals(tag)) {
          return new FragmentInsuranceProviderBindingImpl(view, bindingComponent);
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
          return new FragmentInvestmentAccountCreateBindingImpl(view, bindingComponent);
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
          return new FragmentMedicineCabinetPromptBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_medicine_cabinet_prompt is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(view, bindingComponent);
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
          return new FragmentMessageSettingsBindingImpl(view, bindingComponent);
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
      case 143: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new FragmentOnlineRepaymentPaySuccessBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay_success is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new FragmentOpportunitiesBindingImpl(view, bindingComponent);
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
      case 150: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new FragmentPrescriptionDetailsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(g_2.a("The tag for fragment_prescription_details is invalid. Received: ", tag));
      }
    }
    // Reached only when layoutId is outside 101 to 150. A matched id never gets here, because its
    // case has already returned a binding or thrown.
    return null;
  }

}
