/*
 * Binds the message_settings_item layout: the labeled container (labeled_value) and its value
 * text (value_text). It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public class MessageSettingsItemBinding extends LabeledValueBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // labeled_value goes to slot 1 and value_text to slot 2, the indexes that the private
        // constructor casts.
        sViewsWithIds.put(R.id.labeled_value, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }

    public long mDirtyFlags = -1L;

    public MessageSettingsItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root at 0 and the two mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MessageSettingsItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts require slot 1 to be a HorizontalLabeledContainerView and slot 2 to be a
        // TextView; a view of another type throws ClassCastException here, before the root is
        // tagged.
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules the first pass, which only clears it.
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
        // No variable id is accepted, so every call returns false.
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
