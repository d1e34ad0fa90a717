/*
 * Binds the fragment_bill_pay_list layout: it finds the menuList (the payments), menuView and
 * menuContainer views and hands them to HorizontalMenuBinding2. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import com.igoe.fismobile.R;

/**
 * HorizontalMenuBinding2 holds the three views; this class only maps them and passes them on.
 */
public class FragmentBillPayListBinding extends HorizontalMenuBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 in the order the constructor passes them: RecyclerView,
        // HorizontalMenuView, LinearLayout.
        sViewsWithIds.put(R.id.menu_list, 1);
        sViewsWithIds.put(R.id.menu_view, 2);
        sViewsWithIds.put(R.id.menu_container, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentBillPayListBinding(View root, DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the three menu ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBillPayListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No field count is passed here, because this superclass constructor takes only the
        // component, the root and the three views.
        super(bindingComponent, root, (RecyclerView) bindings[1], (HorizontalMenuView) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first bind, which only clears it again.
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
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No data reaches the views, so only the flag is reset.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
