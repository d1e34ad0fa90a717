/*
 * Binds the widget_account_header layout: it finds the title and expandCheckbox views and hands
 * them to AccountTitleBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class WidgetAccountHeaderBinding extends AccountTitleBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the expand check box to slot 2, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.expand_checkbox, 2);
    }

    public long mDirtyFlags = -1L;

    public WidgetAccountHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots are needed: the root plus the two mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WidgetAccountHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes the two views to AccountTitleBinding; the 0 means no observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[1], (CheckBox) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for a full rebind.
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
        // No variables are declared here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the title or the check box; the pass only clears the flags, so
        // hasPendingBindings becomes false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
