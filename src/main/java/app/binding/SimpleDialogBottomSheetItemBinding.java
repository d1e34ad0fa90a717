/*
 * Binds a layout whose only view is a label TextView, passed to the base class as labelView. The
 * binding has one dirty bit: invalidateAll sets 0x1 and requests a rebind, and executeBindings
 * clears the flags without writing anything into the label, so hasPendingBindings is false after
 * each pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class SimpleDialogBottomSheetItemBinding extends LabelBindingBase {
  public long dirtyFlags = -1;

  public SimpleDialogBottomSheetItemBinding(View root, DataBindingComponent bindingComponent) {
    // The layout maps a single view, so slot 0 is the root label itself.
    super(bindingComponent, root, ((android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.labelView.setTag(null);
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
