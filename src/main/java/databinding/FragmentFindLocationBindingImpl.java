/*
 * Binds the fragment_find_location layout: it finds the chooseOptionDefault, chooseOptionIos,
 * chooseOptionTracking, onboardingSkipButton, submitButton, titleText, onBoardingHeader and
 * trackingEnableProgress views and hands them to
 * FragmentFindLocationBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * It moves mDirtyFlags from -1 to 1 at construction and from 1 to 0 when executeBindings runs.
 */
public class FragmentFindLocationBindingImpl extends FragmentFindLocationBinding {

    /**
     * The eight IDs take slots 1 to 8, in the same order as the superclass constructor's view
     * parameters.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_option_default, 1);
        sViewsWithIds.put(R.id.choose_option_ios, 2);
        sViewsWithIds.put(R.id.choose_option_tracking, 3);
        sViewsWithIds.put(R.id.onboarding_skip_button, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.on_boarding_header, 7);
        sViewsWithIds.put(R.id.tracking_enable_progress, 8);
    }

    /**
     * With all bits set at first, hasPendingBindings is true before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentFindLocationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 9 is the eight view slots plus slot 0 for the root. It must grow whenever an
        // ID is added to sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentFindLocationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot numbers: the three options come from slots 1 to 3 and the
        // header from slot 7. A wrong cast throws ClassCastException here, during construction.
        super(bindingComponent, root, 0, (CompoundButton) bindings[1], (CompoundButton) bindings[2], (CompoundButton) bindings[3], (View) bindings[4], (TextView) bindings[5], (View) bindings[6], (TitledLinearLayout) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // This tags root with this binding, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // This comes after every view is stored, so the requested rebind runs against a complete
        // object.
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
        // No variable exists in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This takes the same lock on this that hasPendingBindings and invalidateAll use, so the
        // flag read there matches this reset.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
