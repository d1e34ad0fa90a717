/*
 * Binds the layout_hsa_fsa_bubbles_icon layout: it finds the firstBubble, secondBubble and
 * thirdBubble views and hands them to BubbleMenuBinding. It has no variables, so executeBindings
 * only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BubbleMenuBinding;

import com.igoe.fismobile.R;

/**
 * Extends BubbleMenuBinding, giving it three FrameLayouts found by id.
 */
public class LayoutHsaFsaBubblesIconBinding extends BubbleMenuBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the bubble order; slot 0 is the root.
        sViewsWithIds.put(R.id.first_bubble, 1);
        sViewsWithIds.put(R.id.second_bubble, 2);
        sViewsWithIds.put(R.id.third_bubble, 3);
    }

    /**
     * -1 at start, 1 after the constructor, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutHsaFsaBubblesIconBinding(View root, DataBindingComponent bindingComponent) {
        // Size 4: the root plus the three bubble ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutHsaFsaBubblesIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Example: R.id.second_bubble is slot 2, so bindings[2] becomes the second FrameLayout
        // argument; the casts must follow the slot order, and a view that is not a FrameLayout
        // throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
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
        // No variables, so every id is refused.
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
    }
}
