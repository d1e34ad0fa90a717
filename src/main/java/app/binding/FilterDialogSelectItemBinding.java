/*
 * Binds one row of a filter dialog. mapBindings fills three slots: the root LinearLayout in slot
 * 0, and by id a CheckBox in slot 1 and a label TextView in slot 2. Only the root and the
 * DataBindingComponent reach the base class. Dirty tracking uses the single bit 0x1, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class FilterDialogSelectItemBinding extends FilterItemBindingBase {
  /**
   * Places filter_dialog_item_checkbox in slot 1 and filter_dialog_item_label in slot 2 of the
   * three-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_dialog_item_checkbox, 1);
    sViewsWithIds.put(R.id.filter_dialog_item_label, 2);
  }

  public long dirtyFlags = -1;

  public FilterDialogSelectItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the mapped views; the checkbox and label are only type-checked here.
  private FilterDialogSelectItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base constructor here takes the root first and the component second, the reverse of the
    // other bindings in this package.
    super(root, bindingComponent);
    // If the view at slot 1 is not a CheckBox, or the view at slot 2 is not a TextView, this cast
    // throws ClassCastException and construction fails.
    CheckBox checkBox = (CheckBox) bindings[1];
    TextView labelView = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
