/*
 * Binds the account_list_item layout: it finds the container, icon, frame, title, includedItem,
 * actionsLayout, expandArrow, expandLabel, toggleButton and included views and hands them to
 * ContentBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Beyond its own views, this binding owns two child bindings of included layouts and forwards
 * invalidation, pending checks and rebinds to both of them.
 */
public class AccountListItemBinding extends ContentBinding {

    /**
     * Describes the included layouts so mapBindings can inflate their bindings into the right
     * slots.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11 must equal the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(11);
        // Both include tags sit under slot 0, the root, and use the same account_list_simple_item
        // layout; the mapper fills slots 5 and 8 with their bindings, which is why those numbers
        // are absent from sViewsWithIds.
        sIncludes.setIncludes(0, new String[] {"account_list_simple_item", "account_list_simple_item"}, new int[] {5, 8}, new int[] {R.layout.account_list_simple_item, R.layout.account_list_simple_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.actions_layout, 6);
        sViewsWithIds.put(R.id.expand_arrow, 7);
        sViewsWithIds.put(R.id.expand_label, 9);
        sViewsWithIds.put(R.id.toggle_button, 10);
    }

    public final LinearLayout actionsLayout;
    public final ImageView expandArrow;
    public final TextView expandLabel;
    public final View toggleButton;
    /**
     * The binding of the second include, slot 8; the first include, slot 5, goes to ContentBinding
     * as includedItem.
     */
    public final AccountListItemIncludedBinding included;

    public long mDirtyFlags = -1L;

    public AccountListItemBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 0 to 10: root, container, icon, frame, title, includedItem, actionsLayout,
        // expandArrow, included, expandLabel, toggleButton.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AccountListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (AccountListItemIncludedBinding) bindings[5]);
        this.actionsLayout = (LinearLayout) bindings[6];
        this.expandArrow = (ImageView) bindings[7];
        this.expandLabel = (TextView) bindings[9];
        this.toggleButton = (View) bindings[10];
        // Must be assigned before invalidateAll runs below, since that method calls
        // included.invalidateAll and would throw on null.
        this.included = (AccountListItemIncludedBinding) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Registers each child as contained in this binding so its rebinds are driven from this
        // one.
        setContainedBinding(this.includedItem);
        setContainedBinding(this.included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the children here means one call on the parent refreshes the whole card,
        // both included account summaries with it.
        includedItem.invalidateAll();
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in either child counts as pending for the parent, even when the parent's
        // own flags are 0.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        if (included.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings in the same pass, right after the parent clears its
        // own flags.
        executeBindingsOn(includedItem);
        executeBindingsOn(included);
    }
}
