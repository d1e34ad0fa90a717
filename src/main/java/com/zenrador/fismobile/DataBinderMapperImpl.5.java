package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DropdownItemBinding;
import app.binding.SideMenuBinding;
import app.binding.EditProfileInputRowBinding;
import app.binding.QuanoTixMainTileBinding;
import app.binding.NotificationsOpportunityItemBinding;
import app.binding.SideMenuChildBinding;
import app.binding.SideMenuGroupBinding;
import app.binding.EligibleExpenseFilterBinding;
import app.binding.QuanoTixPhonesAdapterItemBinding;
import app.binding.NotificationTitledLinearLayoutBinding;
import app.binding.SideMenuIconItemBinding;
import app.binding.EligibleExpenseItemBinding;
import app.binding.FormsCategoryItemBinding;
import app.binding.OpportunityItemBinding;
import app.binding.SignUpQuestionBinding;
import app.binding.FilterDialogBinding;
import app.binding.FilterDialogChooseTextItemBinding;
import app.binding.FormsDocsItemBinding;
import app.binding.OutlineProgressBinding;
import app.binding.SpinnerBinding;
import app.binding.FilterDialogCurrencyItemBinding;
import app.binding.FundingCalculatorDependentItemBinding;
import app.binding.FilterDialogDateItemBinding;
import app.binding.GenericDialogBinding;
import app.binding.PendingTransferItemBinding;
import app.binding.SummarySectionBinding;
import app.binding.GenericDialogItemBinding;
import app.binding.FilterDialogGroupItemBinding;
import app.binding.HorizontalMenuBinding;
import app.binding.PhoneNumberEditTextBinding;
import app.binding.TitledLinearLayoutBinding;
import app.binding.FilterDialogSelectItemBinding;
import app.binding.HorizontalMenuItemBinding;
import app.binding.PrescriptionSavingsDrugTableBinding;
import app.binding.TitledSectionBinding;
import app.binding.FilterDialogTextItemBinding;
import app.binding.HorizontalPillMenuBinding;
import app.binding.PrescriptionSavingsPharmacyTableBinding;
import app.binding.ToastBinding;
import app.binding.FilterListItemsDialogBinding;
import app.binding.UserAlertsCountBinding;
import app.binding.HorizontalPillMenuItemBinding;
import app.binding.ProfileAdapterItemBinding;
import app.binding.UserLanguageBinding;
import app.binding.QuanoTixCategoriesAdapterItemBinding;
import app.binding.HsaAdvanceItemBinding;
import app.binding.ProviderStateDropdownBinding;
import app.binding.WidgetAccountHeaderBinding;
import app.binding.QuanoTixDetailsTileBinding;
import app.binding.QuestionSelectedItemBinding;
import app.binding.WidgetSmallRatingbarBinding;
import app.binding.HsaAdvanceOutstandingItemBinding;
import app.binding.QuanoTixInsurancesTileBinding;
import app.binding.RememberedUserBinding;
import app.binding.DependentItemBinding;
import app.binding.HsaContributionAccountBinding;
import app.binding.DetailsRowBinding;
import app.binding.QuanoTixLocationsAdapterBinding;
import app.binding.RepaymentHistoryItemBinding;
import app.binding.LabeledRadioButtonGroupBinding;
import app.binding.DropdownTwoLinesItemBinding;
import app.binding.QuanoTixLocationsTileBinding;
import app.binding.LabeledRadioButtonGroupTabletBinding;
import app.binding.SearchEditTextBinding;

import java.util.ArrayList;
import java.util.List;

// Creates layout bindings for the internal layout ids 251 to 313, validating the view tags,
// and supplies the mappers this one depends on.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run without gaps from 251 to 313, one per layout, and each must be unique. The
   * switch cases below are keyed on them. Two constants with the same value would not compile as
   * cases in the same switch, and a new id must get a case in whichever method covers its range.
   */
  private static final int LAYOUT_VIEWDEPENDENTITEM = 251;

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

  private static final int LAYOUT_VIEWSIDEMENU = 300;

  /**
   * Ids from here on, 301 to 313, are handled by internalGetViewDataBinding1, not
   * internalGetViewDataBinding0. The split point is 300, the last case in the first method.
   */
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

  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 313;

  /**
   * The initial capacity of 313 equals the highest internal id, LAYOUT_WIDGETSMALLRATINGBAR.
   * SparseIntArray grows past this on its own, so the number only sizes the first allocation. It
   * is public, static and mutable, so it is shared by every user of this class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(313);

  /**
   * Builds the binding for internal ids 251 to 300 only. Any id outside that range falls through
   * the switch and yields null, so ids 301 to 313 must be sent to internalGetViewDataBinding1
   * instead. The tag decides whether the view is accepted: it must equal the expected string
   * exactly. A null tag or a non-String tag never matches, and the call then throws instead of
   * returning.
   */
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_VIEWDEPENDENTITEM: {
        // The expected tag is the resource directory, then the layout name, then "_0". All three
        // parts must match, so renaming the layout file also changes the string checked here.
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new DependentItemBinding(view, component);
        }
        // Reached whenever the id matched but the tag did not, including a null tag, which prints
        // as "null" in the message. Every case ends this way, so no case ever falls through into
        // the next one.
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
        // The tag string and the binding class name are spelled differently. The check relies only
        // on the tag string, so the class name can change without touching it.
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
      case LAYOUT_VIEWHSAADVANCEITEM: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          // This class and a few others here (the outstanding item, titled linear layouts, phone
          // number edit text, alerts count, language and rating bar) are built from the component
          // plus the view wrapped in a one-element array. The rest are built from (view,
          // component). Each class keeps its own constructor shape, so a case cannot be copied
          // between the two groups without changing the call.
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
      case LAYOUT_VIEWLABELEDRADIOBUTTONGROUP: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledRadioButtonGroupBinding(view, component);
        }
        // The same internal id is accepted with two different tags. A view tagged from the sw600dp
        // resource directory gets LabeledRadioButtonGroupTabletBinding, while the plain layout
        // directory gets LabeledRadioButtonGroupBinding. Callers receive either one as a
        // ViewDataBinding and must not assume the phone class. Both checks are exact matches, so
        // their order does not change which binding is built.
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new LabeledRadioButtonGroupTabletBinding(view, component);
        }
        // Neither the phone tag nor the sw600dp tag matched.
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM: {
        // The tag must keep the spelling of the layout name used in the resource, not of the
        // binding class.
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new NotificationsOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          // Constructed from the component and a one-element view array, like the other
          // array-style cases.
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
      case LAYOUT_VIEWSIDEMENU: {
        if ("layout/view_side_menu_0".equals(tag)) {
          // Last case of the first method. Id 300 is the upper bound of the range it handles.
          return new SideMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
    }
    // Unknown internal id in this range. Null is returned rather than thrown, unlike a bad tag for
    // a known id.
    return null;
  }

  /**
   * Covers the remaining internal ids, 301 to 313, with the same tag rule as
   * internalGetViewDataBinding0. Any other id returns null. An id moved between the two ranges has
   * to move its case to the matching method.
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
      case LAYOUT_VIEWTITLEDLINEARLAYOUT: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          // Uses the component-and-array constructor, unlike the neighbouring titled section case
          // just below.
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
        // The widget layouts carry the "widget_" prefix instead of "view_", so their tags start
        // with "layout/widget_".
        if ("layout/widget_account_header_0".equals(tag)) {
          return new WidgetAccountHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
      }
      case LAYOUT_WIDGETSMALLRATINGBAR: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          return new WidgetSmallRatingbarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
      }
    }
    // Unknown internal id for this range, including any of 251 to 300, so a misrouted id gives
    // null here.
    return null;
  }

  /**
   * Each call builds a new list holding a new instance of the base adapters mapper. Callers
   * therefore get no shared state between calls, and the list may be changed without affecting
   * this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below. Adding another mapper only makes the
    // list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
