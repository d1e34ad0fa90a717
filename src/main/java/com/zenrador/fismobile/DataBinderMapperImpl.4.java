package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.LayoutOpportunitiesHelpBinding;
import app.binding.LayoutOpportunitiesSubtitleBinding;
import app.binding.LayoutSignInFooterSw600dpBinding;
import app.binding.LayoutSignInFooterBinding;
import app.binding.LayoutWithdrawalAccountHelpBinding;
import app.binding.LoadingItemBinding;
import app.binding.MailOrderProviderItemBinding;
import app.binding.MedianCostChartBinding;
import app.binding.MedianCostChartItemBinding;
import app.binding.MessageItemBinding;
import app.binding.MessageSettingsItemBinding;
import app.binding.PendingContributionBinding;
import app.binding.PendingContributionsBinding;
import app.binding.PharmacyAddressItemBinding;
import app.binding.PharmacyItemBinding;
import app.binding.PharmacySearchFragmentBinding;
import app.binding.PrescriptionItemBinding;
import app.binding.ProductsItemsBinding;
import app.binding.ProductsSearchItemBinding;
import app.binding.Profile2FragmentBinding;
import app.binding.ProviderItemFragmentBinding;
import app.binding.SavingsSelectionFragmentBinding;
import app.binding.SearchItemBinding;
import app.binding.SelectableCheckedItemBinding;
import app.binding.SelectableCurrencyEditItemBinding;
import app.binding.SelectableDrawableItemBinding;
import app.binding.SelectableHeaderDetailsItemBinding;
import app.binding.SelectableIconedItemBinding;
import app.binding.SelectableItemBinding;
import app.binding.SimpleDialogBottomSheetDialogLayoutBinding;
import app.binding.SimpleDialogBottomSheetItemBinding;
import app.binding.SimpleMessageItemBinding;
import app.binding.SimpleWebViewFragmentBinding;
import app.binding.SkipButtonBinding;
import app.binding.TransactionItemBinding;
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

/**
 * Maps layout ids 201 to 250 to their binding classes. Each id stands for one layout name, and the
 * root view's tag must name that layout. On a mismatch, construction throws instead of binding a
 * view of a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids outside 201 to 250 match no case and fall through to the null return at the end.
    switch(layoutId) {
      case 201: {
        // A null tag also fails this equals check and reaches the throw below. A view without the
        // expected tag therefore never gets a binding.
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new LayoutOpportunitiesHelpBinding(view, component);
        }
        // The received tag goes into the message, so the error shows the value that did not match.
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_opportunities_help is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new LayoutOpportunitiesSubtitleBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_opportunities_subtitle is invalid. Received: ", tag));
      }
      case 203: {
        // Id 203 is shared by the default and sw600dp versions of layout_sign_in_footer, and the
        // tag picks the binding class. The two tags differ, so the order of these checks does not
        // change the result. Any further configuration version of this layout needs its own branch
        // here, or its tag ends in the exception.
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
      case 212: {
        if ("layout/pending_contributions_0".equals(tag)) {
          // This binding's constructor takes the component first and an array of root views. The
          // single root is wrapped in a one-element array, unlike the (view, component) form used
          // for most layouts.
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
      case 229: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          // Takes the component first and a root-view array, like pending_contributions; the one
          // view is wrapped.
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
      case 235: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          // Takes the component first and a root-view array; the one view is wrapped.
          return new ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_account_activity_details_section is invalid. Received: ", tag));
      }
      case 236: {
        // Id 236 is shared by the default and sw600dp versions of view_account_activity_item, and
        // the tag picks the binding class. The tags are distinct, so the check order does not
        // matter. A further configuration version needs its own branch or it throws.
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
      case 241: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          // Takes the component first and a root-view array; the one view is wrapped.
          return new ViewArrowedContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_arrowed_container is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          // Takes the component first and a root-view array; the one view is wrapped.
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
      case 250: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new ViewConfirmationCodeEditViewBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_confirmation_code_edit_view is invalid. Received: ", tag));
      }
    }
    // Reached only for ids with no case above. Every listed id either returns a binding or throws,
    // so null here always means the id is outside this range.
    return null;
  }
}
