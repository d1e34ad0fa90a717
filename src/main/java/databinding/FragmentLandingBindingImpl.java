/*
 * Binds the fragment_landing layout: it finds the pager, the title and the two buttons and hands
 * them to FragmentLandingBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.FragmentLandingBinding;

import com.igoe.fismobile.R;

/**
 * Holds no views of its own; all four found views go to the base class.
 */
public class FragmentLandingBindingImpl extends FragmentLandingBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4 in the order the base constructor takes them: pager, title,
        // sign-in button, sign-up button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_pager, 1);
        sViewsWithIds.put(R.id.landing_title, 2);
        sViewsWithIds.put(R.id.sign_in_button, 3);
        sViewsWithIds.put(R.id.sign_up_button, 4);
    }

    /**
     * -1L marks every bit dirty before the constructor's invalidateAll sets 1L.
     */
    public long mDirtyFlags = -1L;

    public FragmentLandingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentLandingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (TextView) bindings[2], (Button) bindings[3],
                (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass on a later frame.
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
            // Any set bit means a pass is still due.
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
        // Never reached, since the local field count passed to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
