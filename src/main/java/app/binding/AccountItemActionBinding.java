/*
 * Binds the account_item_action layout: it finds the iconView, labelView,
 * accountItemActionImageLabel and accountItemActionLabel views and hands them to IconLabelBinding.
 * It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Construction runs in two steps: the public constructor maps the inflated tree into a five-slot
 * array, and the private one unpacks slots 1 and 2 into IconLabelBinding and slots 3 and 4 into
 * its own fields.
 */
public class AccountItemActionBinding extends IconLabelBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so numbering
     * starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.label_view, 2);
        sViewsWithIds.put(R.id.account_item_action_image_label, 3);
        sViewsWithIds.put(R.id.account_item_action_label, 4);
    }

    public final View accountItemActionImageLabel;
    public final View accountItemActionLabel;

    /**
     * Starts at -1 with every bit set, so the binding reports pending work until the first
     * executeBindings; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AccountItemActionBinding(View root, DataBindingComponent bindingComponent) {
        // The size 5 is one more than the highest slot, 4; the null means this layout has no
        // included layouts to map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountItemActionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.accountItemActionImageLabel = (View) bindings[3];
        this.accountItemActionLabel = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by the binding's own lock because invalidateAll and
        // executeBindings can be called from different threads.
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
        // With no layout variables, every id is rejected and false tells the caller nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind, which is what makes hasPendingBindings turn false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
