/*
 * Binds one item of a horizontal menu. mapBindings fills three slots: the root LinearLayout in
 * slot 0, and by id the action ImageView in slot 1 and the action TextView in slot 2. The base
 * class receives only the component and the root. invalidateAll sets the single dirty bit 0x1, and
 * executeBindings clears it without binding any value, so the item's content is whatever the
 * layout or other code puts there.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class HorizontalMenuItemBinding extends CardsBindingBase {
  /**
   * Places cards_action_image in slot 1 and cards_action_text in slot 2 of the three-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cards_action_image, 1);
    sViewsWithIds.put(R.id.cards_action_text, 2);
  }

  public long dirtyFlags = -1;

  public HorizontalMenuItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the mapped views; the image and text are only type-checked here.
  private HorizontalMenuItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // If the view at either id has a different widget type, these casts throw ClassCastException
    // during construction.
    ImageView actionImage = (ImageView) bindings[1];
    TextView actionText = (TextView) bindings[2];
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
