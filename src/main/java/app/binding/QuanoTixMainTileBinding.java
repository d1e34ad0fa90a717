/*
 * Wires a find-care provider tile layout to the fourteen views ProviderDetailBase exposes, and
 * binds no variables. mapBindings walks the root and fills an 18-slot array using the id table,
 * and the private constructor casts selected slots to their view types. After that the binding
 * behaves like the other static rows: invalidateAll sets 0x1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.igoe.fismobile.R;

public final class QuanoTixMainTileBinding extends ProviderDetailBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids fill slots 1 to 17; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.cost, 2);
        sViewsWithIds.put(R.id.quality, 3);
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.in_network_wrapper, 5);
        sViewsWithIds.put(R.id.categories_list_wrapper, 6);
        sViewsWithIds.put(R.id.categories_list, 7);
        sViewsWithIds.put(R.id.see_more_categories, 8);
        sViewsWithIds.put(R.id.phones_wrapper, 9);
        sViewsWithIds.put(R.id.phone_numbers_caption, 10);
        sViewsWithIds.put(R.id.phones_list, 11);
        sViewsWithIds.put(R.id.directions_wrapper, 12);
        sViewsWithIds.put(R.id.locations_wrapper, 13);
        sViewsWithIds.put(R.id.address_text, 14);
        sViewsWithIds.put(R.id.get_directions, 15);
        sViewsWithIds.put(R.id.see_other_locations, 16);
        sViewsWithIds.put(R.id.distance, 17);
    }

    public QuanoTixMainTileBinding(View root, DataBindingComponent bindingComponent) {
        // 18 equals the root slot plus seventeen ids; every index cast below must be under this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private QuanoTixMainTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // address_text (slot 14) comes first and name (slot 1) eighth. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenrador.fismobile.view.common.SmallRatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every view field is set, so the scheduled pass never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
