/*
 * Binds a drug row of the prescription-savings table. mapBindings fills five slots: the root
 * LinearLayout in slot 0, then by id the title, name, price and cost-per-year TextViews in slots 1
 * to 4. Only the price view is handed to the base class. Dirty tracking uses the single bit 0x1:
 * invalidateAll sets it and executeBindings clears it, so no text is written by this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class PrescriptionSavingsDrugTableBinding extends DrugRowBindingBase {
  /**
   * Slot numbers here decide which casts below pick up which view. drug_price is slot 3, and that
   * is the view the base class receives.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drug_table_title, 1);
    sViewsWithIds.put(R.id.drug_name, 2);
    sViewsWithIds.put(R.id.drug_price, 3);
    sViewsWithIds.put(R.id.drug_cost_per_year, 4);
  }

  public long dirtyFlags = -1;

  public PrescriptionSavingsDrugTableBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the mapped views; only the price view goes to the base class, the rest are type-checked.
  private PrescriptionSavingsDrugTableBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, ((android.widget.TextView) bindings[3]));
    // These casts check only the widget type, so a non-TextView at slot 2, 3 or 4 throws
    // ClassCastException while the binding is constructed.
    TextView costPerYearView = (TextView) bindings[4];
    TextView nameView = (TextView) bindings[2];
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
