/*
 * Binds the sign-in footer. mapBindings fills five slots: the root LinearLayout in slot 0 and four
 * TextViews, found by the ids listed below, in slots 1 to 4. All five go to the base class. No
 * values are bound: invalidateAll sets the single dirty bit 0x1, and executeBindings only clears
 * it, so a pass leaves every view unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class LayoutSignInFooterBinding extends FooterBindingBase {
  /**
   * Fixes the slot of each footer view: loginProblemsView 1, privacyView 2, termsAndConditionsView
   * 3 and contactUsView 4. The constructor relies on these numbers when it casts and hands the
   * views to the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginProblemsView, 1);
    sViewsWithIds.put(R.id.privacyView, 2);
    sViewsWithIds.put(R.id.termsAndConditionsView, 3);
    sViewsWithIds.put(R.id.contactUsView, 4);
  }

  public long dirtyFlags = -1;

  public LayoutSignInFooterBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base class.
  private LayoutSignInFooterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base class receives slot 4 first, then the root layout, then slots 1 to 3. Changing a
    // slot number above means changing this argument list too.
    super(bindingComponent, root, ((android.widget.TextView) bindings[4]), ((android.widget.LinearLayout) bindings[0]), ((android.widget.TextView) bindings[1]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[3]));
    // Only the root layout's tag is cleared here, because the four text views were found by id.
    this.footerLayout.setTag(null);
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
