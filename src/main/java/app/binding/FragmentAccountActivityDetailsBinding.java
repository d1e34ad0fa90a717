/*
 * Binds the account-activity details screen for one AccountActivityItem. The constructor maps 21
 * slots, with slots 9 to 20 taken from the ids listed below. Sixteen views go to the base class,
 * and the icon, title, amount and two labels are kept here. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. On either bit, executeBindings derives the amount text and the
 * display-date text from the item. Only on 0x2 does it fill four fixed labels from language
 * strings. Bits 0x4 and 0x8 are used only inside the pass to choose between a formatted date and
 * an empty string.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.ServiceStartDateUtils;
import app.adapters.BindingAdapters;
import app.coroutines.CurrencyFormats;
import app.coroutines.DateFormats;
import app.util.UiHelpers;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import java.util.Date;

public final class FragmentAccountActivityDetailsBinding extends AccountActivityBindingBase {
  /**
   * Maps each id-found view to its slot. The long super call below casts slots by number, so a
   * slot changed here must be changed there as well.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_rotate, 9);
    sViewsWithIds.put(R.id.ic_close, 10);
    sViewsWithIds.put(R.id.activity_details_layout, 11);
    sViewsWithIds.put(R.id.statusDetails, 12);
    sViewsWithIds.put(R.id.account_activity_details_menu, 13);
    sViewsWithIds.put(R.id.account_activity_details_fields_container, 14);
    sViewsWithIds.put(R.id.account_activity_details_receipt_container, 15);
    sViewsWithIds.put(R.id.account_activity_details_receipt_list, 16);
    sViewsWithIds.put(R.id.account_activity_details_summary, 17);
    sViewsWithIds.put(R.id.image_preview_layout, 18);
    sViewsWithIds.put(R.id.image_preview, 19);
    sViewsWithIds.put(R.id.pdf_view, 20);
  }

  public final ImageView activityIcon;

  public final TextView activityTitle;

  public final TextView activityAmount;

  public final TextView receiptsLabel;

  public final TextView summaryLabel;

  /**
   * Bits: 0x1 item changed, 0x2 full refresh, 0x4 date present, 0x8 date null. Only 0x1 and 0x2
   * are set from outside; 0x4 and 0x8 appear only on the local copy during executeBindings.
   */
  public long dirtyFlags = -1;

  public FragmentAccountActivityDetailsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base class and reused here.
  private FragmentAccountActivityDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The argument order does not follow the slot order. Slot 0 is first, slot 8 (the submit
    // Button) is fifteenth and slot 1 is last, so each argument must match the position the base
    // constructor expects.
    super(bindingComponent, root, ((android.widget.LinearLayout) bindings[0]), ((android.widget.LinearLayout) bindings[14]), ((com.zenrador.fismobile.view.menu.HorizontalMenuView) bindings[13]), ((android.widget.LinearLayout) bindings[15]), ((androidx.recyclerview.widget.RecyclerView) bindings[16]), ((android.widget.LinearLayout) bindings[17]), ((android.widget.TextView) bindings[7]), ((android.widget.LinearLayout) bindings[11]), ((android.widget.ImageView) bindings[10]), ((android.widget.ImageView) bindings[9]), ((android.widget.ImageView) bindings[19]), ((android.widget.LinearLayout) bindings[18]), ((com.github.barteksc.pdfviewer.PDFView) bindings[20]), ((android.widget.TextView) bindings[12]), ((android.widget.Button) bindings[8]), ((android.widget.TextView) bindings[1]));
    this.detailsContainer.setTag(null);
    this.seeAllView.setTag(null);
    this.activityIcon = ((android.widget.ImageView) bindings[2]);
    this.activityIcon.setTag(null);
    this.activityTitle = ((android.widget.TextView) bindings[3]);
    this.activityTitle.setTag(null);
    this.activityAmount = ((android.widget.TextView) bindings[4]);
    this.activityAmount.setTag(null);
    this.receiptsLabel = ((android.widget.TextView) bindings[5]);
    this.receiptsLabel.setTag(null);
    this.summaryLabel = ((android.widget.TextView) bindings[6]);
    this.summaryLabel.setTag(null);
    this.submitButton.setTag(null);
    this.statusDetails.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setItem(AccountActivityItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending 0x2, so an item set before the first pass still gets the labels
      // filled.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountActivityItem item = this.mItem;
    boolean itemSortedDisplayDateJavaLangObjectNull = false;
    java.lang.String itemSortedDisplayDateJavaLangObjectNullJavaLangString = null;
    Date itemSortedDisplayDate = null;
    java.lang.String formattedDisplayDate = null;
    java.lang.String activityAmountText = null;

    // This block calls item.getSortedDisplayDate() without a null check. A non-null item must
    // therefore be set through setItem before any pass with 0x1 or 0x2 runs, and the constructor's
    // invalidateAll already schedules such a pass.
    if ((dirtyFlags & 0x3L) != 0) {

        // read app.account.ServiceStartDateUtils.displayAmount(item)
        double itemAmount = ServiceStartDateUtils.displayAmount(item);
        // read item.sortedDisplayDate
        itemSortedDisplayDate = item.getSortedDisplayDate();
        // read app.coroutines.CurrencyFormats.formatCurrency(itemAmount)
        activityAmountText = CurrencyFormats.formatCurrency(itemAmount);
        // read (item.sortedDisplayDate) == (null)
        itemSortedDisplayDateJavaLangObjectNull = (itemSortedDisplayDate) == (null);
        // This repeats the outer test, so it always holds here. It records the null check on the
        // local flags: 0x8 when the date is null, 0x4 otherwise.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemSortedDisplayDateJavaLangObjectNull) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }
    }
    // Formatting runs only when 0x4 was set just above, so formatDate never receives a null date
    // from this method.
    if ((dirtyFlags & 0x4L) != 0) {

        // read app.coroutines.DateFormats.format(item.sortedDisplayDate)
        formattedDisplayDate = DateFormats.format(itemSortedDisplayDate);
    }
    // Example: a null date sets 0x8, skips formatting and yields an empty string. A present date
    // sets 0x4, gets formatted, and that text is used.
    if ((dirtyFlags & 0x3L) != 0) {

        // read (item.sortedDisplayDate) == (null) ? "" : app.coroutines.DateFormats.format(item.sortedDisplayDate)
        itemSortedDisplayDateJavaLangObjectNullJavaLangString = ((itemSortedDisplayDateJavaLangObjectNull) ? ("") : (formattedDisplayDate));
    }
    // The four fixed labels are looked up as language strings and set only on a full refresh
    // (0x2). Calling setItem alone leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setText(this.seeAllView, UiHelpers.getLanguageStringValue("account_activity_see_all"));
      BindingAdapters.setText(this.receiptsLabel, UiHelpers.getLanguageStringValue("aai_details_receipts"));
      BindingAdapters.setText(this.summaryLabel, UiHelpers.getLanguageStringValue("account_activity_summary"));
      BindingAdapters.setText(this.submitButton, UiHelpers.getLanguageStringValue("submit"));
    }
    // The icon and title are set by helper calls that receive the whole item, while the amount and
    // status-detail text use the strings derived above in this pass.
    if ((dirtyFlags & 0x3L) != 0) {
      com.google.gson.internal.r_2.c(this.activityIcon, item);
      com.google.gson.internal.r_2.b(this.activityTitle, item);
      BindingAdapters.setText(this.activityAmount, activityAmountText);
      BindingAdapters.setText(this.statusDetails, itemSortedDisplayDateJavaLangObjectNullJavaLangString);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((AccountActivityItem) variable);
            return true;
        }
        return false;
    }
}
