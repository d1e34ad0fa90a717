package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.CalendarDaysViewBinding;
import app.binding.CalendarMonthsViewBinding;
import app.binding.CalendarYearsViewBinding;
import app.binding.DatePickerViewBinding;
import app.binding.LayoutAccountContributionsSectionsBinding;
import app.binding.LayoutAccountContributionsSectionsSw600dpBinding;
import app.binding.LayoutDirectDepositAccountTypeBinding;
import app.binding.LayoutDirectDepositFormBinding;
import app.binding.LayoutHomeAccountsPagerBinding;
import app.binding.PendingContributionsBinding;
import app.binding.SimpleDialogBottomSheetDialogLayoutBinding;
import app.binding.ViewAccountActivityDetailsSectionBinding;
import app.binding.ViewArrowedContainerBinding;
import app.binding.ViewAutoSizeFontSpinnerBinding;
import app.binding.HsaAdvanceItemBinding;
import app.binding.HsaAdvanceOutstandingItemBinding;
import app.binding.NotificationTitledLinearLayoutBinding;
import app.binding.PhoneNumberEditTextBinding;
import app.binding.TitledLinearLayoutBinding;
import app.binding.UserAlertsCountBinding;
import app.binding.UserLanguageBinding;
import app.binding.WidgetSmallRatingbarBinding;
import java.util.HashMap;

/**
 * Turns a layout resource id and its inflated root views into the matching typed binding class for
 * the layouts listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These indices are switch labels, so each must be distinct and above zero, and must equal the
   * values stored in layoutIdLookup for the layout's resource id.
   */
  private static final int LAYOUT_CALENDARDAYSVIEW = 16;

  private static final int LAYOUT_CALENDARMONTHSVIEW = 19;

  private static final int LAYOUT_CALENDARYEARSVIEW = 20;

  private static final int LAYOUT_DATEPICKERVIEW = 27;

  private static final int LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS = 190;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE = 192;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITFORM = 193;

  private static final int LAYOUT_LAYOUTHOMEACCOUNTSPAGER = 195;

  private static final int LAYOUT_PENDINGCONTRIBUTIONS = 212;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT = 229;

  private static final int LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION = 235;

  private static final int LAYOUT_VIEWARROWEDCONTAINER = 241;

  private static final int LAYOUT_VIEWAUTOSIZEFONTSPINNER = 242;

  private static final int LAYOUT_VIEWHSAADVANCEITEM = 282;

  private static final int LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM = 283;

  private static final int LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT = 287;

  private static final int LAYOUT_VIEWPHONENUMBEREDITTEXT = 291;

  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 307;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 310;

  private static final int LAYOUT_VIEWUSERLANGUAGE = 311;

  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 313;

  // Maps layout resource ids to the internal layout indices used below
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(313);

  /**
   * Returns null when no views are given or the layout id is not in layoutIdLookup. Throws when
   * the layout is known but the root tag is missing or names no known variant.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index an empty array.
    if(views.length == 0)
      return null;
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled by this
    // mapper.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Zero falls through to the final return null rather than throwing, so other mappers can be
    // asked about the layout.
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is read. It names the resource folder and layout, such as
      // "layout/date_picker_view_0", and picks the binding class.
      final Object tag = views[0].getTag();
      // A known layout id without a tag means the views were not inflated from a bound layout.
      // That is reported as an error, not as null.
      if(tag == null)
        throw new RuntimeException("view must have a tag");

      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARDAYSVIEW: {
          if("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarDaysViewBinding(component, views);
          }
          // A tag from another layout or variant under the same id is rejected, and the message
          // includes the received tag for diagnosis.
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
        case  LAYOUT_DATEPICKERVIEW: {
          if("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: "  + tag);
        }
        // This layout exists in two variants that share one layout id. The tag prefix, "layout/"
        // or "layout-sw600dp/", picks between two distinct binding classes.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBinding(component, views);
          }
          // A layout variant for a new resource qualifier needs its own branch here. Otherwise its
          // tag falls through to the exception below.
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
        case  LAYOUT_WIDGETSMALLRATINGBAR: {
          if("layout/widget_small_ratingbar_0".equals(tag)) {
            return new WidgetSmallRatingbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: "  + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, with 0 meaning not found. This matches the
   * value getDataBinder treats as unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gets the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the value is unboxed only after the null
    // check.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Holds the string-keyed map that getLayoutId reads. Tags missing from it resolve to 0.
   */
  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(326);

  }
}
