/*
 * Binds the fragment_register_unable_to_register layout: it finds the phoneButton view and the
 * unable-to-proceed views by id and hands them to FragmentUnableToRegisterBinding; the one e-mail
 * button (contact_button) is both pages' emailButton and contactButton. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentRegisterUnableToRegisterBinding extends FragmentUnableToRegisterBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2; the ten slots cover indexes 0 to 9, the highest index here being
        // 9.
        sViewsWithIds.put(R.id.phone_button, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
        sViewsWithIds.put(R.id.contact_button, 7);
        sViewsWithIds.put(R.id.contact_us_email, 8);
        sViewsWithIds.put(R.id.or_text, 9);
    }

    /**
     * Starts at -1, so every bit counts as dirty until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentRegisterUnableToRegisterBinding(View root, DataBindingComponent bindingComponent) {
        // 10 slots, since mapBindings sizes the array from this count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRegisterUnableToRegisterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments do not follow id order: slot 7 comes first, then slots 2 to 9 in order. Slot 4
        // must be a TextView. 0 local fields are tracked.
        super(bindingComponent, root, 0, (View) bindings[7], (View) bindings[2], (View) bindings[3], (TextView) bindings[4],
                (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the bit.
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
        // Without registrations, no field change reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
