/*
 * Binds the provider_item_fragment layout: a result row shows its item's name, subtitle (the
 * speciality), address, distance in miles and cost level, set from the item on each binding pass.
 */
package app.binding;

import android.widget.TextView;

import java.util.Locale;

import app.viewmodel.user.LocationItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Holds direct references to the five row views and copies the item's values into them. No
 * observable is registered, so the row is redrawn only after setItem or invalidateAll, not when a
 * field inside the item changes.
 */
public class ProviderItemFragmentBinding extends ProviderItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these views take slots 1 to 5, and the count of 6 passed to mapBindings must stay one above
     * the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_name, 1);
        sViewsWithIds.put(R.id.provider_subtitle, 2);
        sViewsWithIds.put(R.id.provider_address, 3);
        sViewsWithIds.put(R.id.provider_distance, 4);
        sViewsWithIds.put(R.id.provider_cost, 5);
    }

    private final TextView name;
    private final TextView subtitle;
    private final TextView address;
    private final TextView distance;
    private final TextView cost;

    /**
     * Starts as -1L, with every bit set, until the constructor's invalidateAll sets it to 1L. Zero
     * means no binding pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ProviderItemFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProviderItemFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        name = (TextView) bindings[1];
        subtitle = (TextView) bindings[2];
        address = (TextView) bindings[3];
        distance = (TextView) bindings[4];
        cost = (TextView) bindings[5];
        setRootTag(root);
        // Queues the first pass. Until setItem is called, that pass finds a null item and leaves
        // the views alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the item is set only through setItem.
        return false;
    }

    @Override
    public void setItem(LocationItem item) {
        super.setItem(item);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before mItem is read, under the lock that setItem uses. A
            // setItem that lands during this pass sets the bit again and queues another pass.
            mDirtyFlags = 0L;
        }
        LocationItem item = mItem;
        if (item == null) {
            // With no item, the views keep whatever text they last showed.
            return;
        }
        // Trims surrounding spaces, so " Main Clinic " shows as "Main Clinic". A null name stays
        // null.
        name.setText(item.name.get() == null ? null : item.name.get().trim());
        subtitle.setText(item.subtitle.get());
        address.setText(item.address.get());
        // Always one decimal with a period, whatever the device locale: 3.14159 becomes "3.1 mi"
        // and 0.96 becomes "1.0 mi".
        distance.setText(String.format(Locale.US, "%.1f mi", item.distance.get()));
        cost.setText(item.costLevel.get());
    }
}
