/*
 * Binds the fragment_alert_dialog_acknowledge layout: it finds the actionContainer, description,
 * divider and title views and hands them to AcknowledgeDialogBinding. It has no variables, so executeBindings
 * only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentAlertDialogAcknowledgeBinding extends AcknowledgeDialogBinding {

    /**
     * Four slots hold the dialog's parts. Slot 0 stays for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_container, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentAlertDialogAcknowledgeBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 5 slots: the root and the four ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAlertDialogAcknowledgeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix the layout's types: action_container must be a LinearLayout, and
        // description and title must be TextViews, while divider may be any view. The parent
        // receives them in this order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once the parent has stored all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps the binding pending until executeBindings runs.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only drops the pending state.
            mDirtyFlags = 0L;
        }
    }
}
