/*
 * Binds the pharmacy_item layout, one pharmacy card: pharmacyName, pharmacyPhone, pharmacyAddress,
 * pharmacyDistance and the actionView. setItem shows a LocationItem's name, phone number, address
 * and distance; screens that fill the card themselves leave the item unset.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.user.LocationItem;

import com.igoe.fismobile.R;

public class PharmacyItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pharmacy_name, 1);
        sViewsWithIds.put(R.id.pharmacy_phone, 2);
        sViewsWithIds.put(R.id.pharmacy_address, 3);
        sViewsWithIds.put(R.id.pharmacy_distance, 4);
        // Slots 1 to 5 match the indices read in the constructor; the array size 6 must stay one
        // past the highest slot.
        sViewsWithIds.put(R.id.action_view, 5);
    }

    public final TextView pharmacyName;
    public final TextView pharmacyPhone;
    public final TextView pharmacyAddress;
    public final TextView pharmacyDistance;
    public final View actionView;

    /**
     * Null until setItem is called; setVariable never sets it, so setItem is the only way to
     * supply an item.
     */
    protected LocationItem mItem;

    /**
     * Bit 1 marks a full invalidation and bit 2 a changed item; the constructor replaces the
     * initial all-ones value with 3.
     */
    public long mDirtyFlags = -1L;

    public PharmacyItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PharmacyItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pharmacyName = (TextView) bindings[1];
        this.pharmacyPhone = (TextView) bindings[2];
        this.pharmacyAddress = (TextView) bindings[3];
        this.pharmacyDistance = (TextView) bindings[4];
        this.actionView = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(LocationItem item) {
        // Stored before the flag is raised so the rebind that follows reads this item.
        this.mItem = item;
        synchronized (this) {
            // ORs in bit 2, so a pending full invalidation in bit 1 is kept.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so a full rebind also reapplies the item.
            mDirtyFlags = 3L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared in one locked step; a request arriving after this point sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses the same item.
        LocationItem item = mItem;
        // Only a set item is shown, so a card filled by its screen keeps its texts.
        if ((dirtyFlags & 2L) != 0 && item != null) {
            // The item's fields are read, not observed: later changes to them show only after
            // another setItem or invalidateAll.
            pharmacyName.setText(item.name.get());
            pharmacyPhone.setText(item.phoneNumber.get());
            pharmacyAddress.setText(item.address.get());
            // One decimal with a dot separator under Locale.US; for example, 3.14 shows as "3.1"
            // and 12 as "12.0".
            pharmacyDistance.setText(String.format(java.util.Locale.US, "%.1f", item.distance.get()));
        }
    }
}
