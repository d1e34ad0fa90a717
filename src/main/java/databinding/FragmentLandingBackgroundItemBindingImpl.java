/*
 * Binds the fragment_landing_background_item layout: it finds the backgroundImage view and hands
 * them to FragmentLandingBackgroundItemBinding. It has no variables, so executeBindings only clears
 * the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentLandingBackgroundItemBinding;

import com.igoe.fismobile.R;

/**
 * The only view it holds besides the root is the ImageView that it passes to the base class.
 */
public class FragmentLandingBackgroundItemBindingImpl extends FragmentLandingBackgroundItemBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.background_image, 1);
    }

    /**
     * Starts fully set, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentLandingBackgroundItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root and background_image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLandingBackgroundItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The local field count of 0 means no observable slots are reserved, so onFieldChange is
        // never called.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass right away; the pass only resets mDirtyFlags to 0.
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
        // false for every id; callers that set a variable through this generic path get nothing
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
