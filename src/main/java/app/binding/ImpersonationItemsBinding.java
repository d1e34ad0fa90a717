/*
 * Binds a layout whose only view is one TextView, passed to the base class as textView. No data is
 * bound into it: invalidateAll sets the single dirty bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags, which turns hasPendingBindings false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class ImpersonationItemsBinding extends TextBindingBase {
  public long dirtyFlags = -1;

  public ImpersonationItemsBinding(View root, DataBindingComponent bindingComponent) {
    // The layout maps a single view, so slot 0 of the bindings array is the root TextView itself.
    super(bindingComponent, root, ((android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.textView.setTag(null);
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
