/*
 * Binds the activity_web_view layout: it finds the acceptButton, actionLayout, choiceButton,
 * closeButton, devenirWebView, fileDownload, fileShare, pdfView and pdfViewLayout views and hands
 * them to ActivityWebViewBinding2. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class ActivityWebViewBinding extends ActivityWebViewBinding2 {

    /**
     * Slots 1 to 9 follow the order in which the views are passed to the superclass; changing a
     * number here without moving the matching argument puts a view into the wrong field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_button, 1);
        sViewsWithIds.put(R.id.action_layout, 2);
        sViewsWithIds.put(R.id.choice_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.devenir_web_view, 5);
        sViewsWithIds.put(R.id.file_download, 6);
        sViewsWithIds.put(R.id.file_share, 7);
        sViewsWithIds.put(R.id.pdf_view, 8);
        sViewsWithIds.put(R.id.pdf_view_layout, 9);
    }

    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebViewBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 10 slots, the root at 0 plus the nine ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityWebViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // All nine views are passed as plain View, so no cast here can fail on a view's class; a
        // slot whose id is not in the inflated layout stays null, as Java arrays start filled with
        // null.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the scheduled rebind runs on a fully tagged binding.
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

    /**
     * Returns false for any id, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves every view untouched; only the dirty bit is reset under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
