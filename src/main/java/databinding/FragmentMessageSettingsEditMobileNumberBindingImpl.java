/*
 * Binds the fragment_message_settings_edit_mobile_number layout: it finds the consentStatusText,
 * mobileNumberText and statusInfoText views and hands them to
 * MessageSettingsEditMobileNumberBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.MessageSettingsEditMobileNumberBinding;

import com.igoe.fismobile.R;

/**
 * Concrete binding for the edit-number screen. It collects four views for its superclass and binds
 * no data.
 */
public class FragmentMessageSettingsEditMobileNumberBindingImpl extends MessageSettingsEditMobileNumberBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 go to the ids below, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consent_status_text, 1);
        sViewsWithIds.put(R.id.mobile_number_text, 2);
        sViewsWithIds.put(R.id.status_info_text, 3);
        // Slot 4 holds the view with the remove_number_button id, which reaches the superclass as
        // a Button.
        sViewsWithIds.put(R.id.remove_number_button, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentMessageSettingsEditMobileNumberBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 slots: the root plus four ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMessageSettingsEditMobileNumberBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 3 must be TextViews and slot 4 a Button, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; a pass only clears it.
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
        // No variable ids exist for this layout, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is written to.
            mDirtyFlags = 0L;
        }
    }
}
