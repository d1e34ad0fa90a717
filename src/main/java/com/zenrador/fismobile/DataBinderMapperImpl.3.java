package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.FragmentProviderDetailsBinding;
import app.binding.FragmentSignUpEmployeeBinding;
import app.binding.FragmentTwoFaVerificationBinding;
import app.binding.LayoutHomeOpportunitiesBinding;
import app.binding.FragmentProviderSearchResultsBinding2;
import app.binding.FragmentSignUpQuestionsBinding;
import app.binding.FragmentTwoFaVerificationConfirmationBinding;
import app.binding.LayoutHomeRepaymentBinding;
import app.binding.FragmentRegisterUnableToRegisterBinding;
import app.binding.FragmentSimpleAccountListBinding;
import app.binding.FragmentTwoFactorEnterCodeBinding;
import app.binding.LayoutHomeToolbarWithGreetingBinding;
import app.binding.FragmentReimbursementMethodSelectorBinding;
import app.binding.FragmentStatementDeliveryBinding;
import app.binding.FragmentViewBeneficiariesBinding;
import app.binding.LayoutHsaAccountHelpBinding;
import app.binding.FragmentRequestCardBinding;
import app.binding.FragmentStatementDeliveryConfirmationBinding;
import app.binding.GoodbuyRxCardItemBinding;
import app.binding.LayoutHsaFsaBubblesIconBinding;
import app.binding.FragmentRequestCardConfirmBinding;
import app.binding.FragmentStatementsBinding;
import app.binding.GoodbuySavingCardFragmentBinding;
import app.binding.FragmentSelectCodeDeliveryBinding;
import app.binding.GoodbuySavingCardFragmentTabletBinding;
import app.binding.FragmentTaxFormDeliveryBinding;
import app.binding.ImpersonationItemsBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentTaxFormDeliveryConfirmationBinding;
import app.binding.LayoutAccountContributionsSectionsBinding;
import app.binding.FragmentPrescriptionSavingsBinding;
import app.binding.FragmentSignInBinding;
import app.binding.LayoutAccountContributionsSectionsSw600dpBinding;
import app.binding.FragmentPrescriptionSavingsTabletBinding;
import app.binding.FragmentSignInTabletBinding;
import app.binding.FragmentTaxFormsBinding;
import app.binding.LayoutAppInfoDetailsBinding;
import app.binding.FragmentPrivacyAndSecurityBinding;
import app.binding.FragmentSignInUsersBinding;
import app.binding.FragmentTaxFormsStatementsDeliveryPreferenceBinding;
import app.binding.FragmentTermsAndConditionsBinding;
import app.binding.LayoutDirectDepositAccountTypeBinding;
import app.binding.FragmentProductsBinding;
import app.binding.FragmentSignUpBinding2;
import app.binding.FragmentTransactionDetailsBinding;
import app.binding.LayoutDirectDepositFormBinding;
import app.binding.FragmentProductsScanBarCodeBinding;
import app.binding.FragmentSignUpConfirmationBinding;
import app.binding.FragmentTransactionsBinding;
import app.binding.LayoutHeaderBinding;
import app.binding.FragmentProfileBinding;
import app.binding.FragmentSignUpCredentialsBinding;
import app.binding.FragmentTransferInvestmentBinding;
import app.binding.LayoutHomeAccountsPagerBinding;

/**
 * Maps a layout id and a view tag to a binding instance. The mapping method shown is static, so it
 * needs no instance of this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Chooses and constructs the binding for a root view from two keys: layoutId picks the layout,
   * and the view's tag picks the configuration variant. The tag must equal the full string,
   * including the folder prefix and the "_0" suffix. A shorter, longer or differently cased tag
   * throws for a known id.
   */
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Case labels run contiguously from 151 to 200, one per layout name. Each label must stay
    // paired with the tag strings of its own layout, since the id alone decides which tags are
    // accepted.
    switch(layoutId) {
      
      // This id has two configurations. The sw600dp tag yields the tablet binding class and the
      // plain layout tag yields the phone one. Both comparisons are exact, so their order doesn't
      // change the result. Both branches must stay in step with the tags the layouts carry, or
      // that configuration will throw.
      case   151: {
        // The tag is compared by calling equals on the string literal, so a null or non-String tag
        // never throws here. It fails every comparison and reaches the IllegalArgumentException
        // below, whose message then reads "Received: null".
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsTabletBinding(view, component);
        }
        if ("layout/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsBinding(view, component);
        }
        // A known id with an unexpected tag is treated as an error, not as a miss. It throws
        // instead of returning null, and the received tag goes into the message for diagnosis.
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
          // The binding class name carries a 2 suffix while the tag does not. The tag string, not
          // the class name, is what has to match the layout.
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
      
      // Here the plain tag is tested before the sw600dp one, the reverse of case 151. Because the
      // two strings can never both match, either order returns the same binding.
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
      
      case   166: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          // As with case 157, the class name ends in 2 but the tag is the plain fragment_sign_up
          // string.
          return new FragmentSignUpBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      
      case   167: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new FragmentSignUpConfirmationBinding(view, component);
        }
        // Like case 190, this binding is built with the component first and the view wrapped in a
        // one-element array.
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
      
      case   170: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new FragmentSignUpQuestionsBinding(view, component);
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
      
      case   190: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          // These bindings take the component first and a View array rather than a single View, so
          // the one tagged root view is wrapped in a one-element array. The argument order and the
          // wrapping differ from most other cases and must follow each class's own constructor.
          return new LayoutAccountContributionsSectionsBinding(component, new View[]{view});
        }
        // The sw600dp variant of this layout also uses the component-first array form, with its
        // own binding class.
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
      
      case   192: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      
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
      
      case   200: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new LayoutHsaFsaBubblesIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      
    }
    // Any layoutId without a case label, including every value below 151 or above 200, returns
    // null rather than throwing. A caller must check the result for null before using it. Only a
    // known id paired with an unrecognised tag throws.
    return null;
  }

}
