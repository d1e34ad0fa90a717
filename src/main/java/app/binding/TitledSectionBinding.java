/*
 * Binds a titled section. mapBindings fills four slots: the root LinearLayout in slot 0, then by
 * id the title, subtitle and container views in slots 1 to 3. The base class receives the
 * container LinearLayout from slot 3. invalidateAll sets the single dirty bit 0x1, and
 * executeBindings clears it without binding any text, so the title views keep their layout
 * content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class TitledSectionBinding extends ExpenseItemBindingBase {
  /**
   * titled_section_container must sit in slot 3, because the constructor casts that slot to
   * LinearLayout for the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titled_section_title, 1);
    sViewsWithIds.put(R.id.titled_section_sub_title, 2);
    sViewsWithIds.put(R.id.titled_section_container, 3);
  }

  public long dirtyFlags = -1;

  public TitledSectionBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the mapped views; the title views are only type-checked here.
  private TitledSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, ((android.widget.LinearLayout) bindings[3]));
    // A view of another type at slot 1 or 2 makes these casts throw ClassCastException at
    // construction.
    TextView subTitleView = (TextView) bindings[2];
    TextView titleView = (TextView) bindings[1];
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
