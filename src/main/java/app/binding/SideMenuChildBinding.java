/*
 * Wires a side-menu child row through DrugRowBindingBase, passing it the LinearLayout in slot 1
 * and the literal 0. It binds no variables. mapBindings fills five slots from the id table, and
 * the constructor clears the root's tag and attaches the binding. invalidateAll marks the one
 * initial pass with 0x1, which executeBindings clears without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.igoe.fismobile.R;

public final class SideMenuChildBinding extends DrugRowBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take slots 1 to 4 after the root in slot 0; of these, only slot 1 is passed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.side_menu_child_layout, 1);
        sViewsWithIds.put(R.id.side_menu_child_title, 2);
        sViewsWithIds.put(R.id.arrow_down, 3);
        sViewsWithIds.put(R.id.side_menu_group_children, 4);
    }

    public SideMenuChildBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots are the root plus four ids, which matches the highest index 4 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SideMenuChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Always false: nothing is registered, so there is no observed field to react to.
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
