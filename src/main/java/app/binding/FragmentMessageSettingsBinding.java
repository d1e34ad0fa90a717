/*
 * Binds a settings list screen whose only expression is the empty-list message, filled from the
 * language string for the fixed key this_list_is_empty. The constructor gathers six slots and
 * passes the title layout, empty message, phone button, zoomable list, skip button and submit
 * button to the base. Then invalidateAll sets dirty bit 0x1, so the first executeBindings writes the message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.util.PinchZoomRecyclerView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;
import app.adapters.BindingAdapters;
import app.util.UiHelpers;

public final class FragmentMessageSettingsBinding extends SettingsListBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Because invalidateAll sets exactly 1, the mask yields 1 on the first pass and 0 after executeBindings has cleared
        // the flags, so the string lookup runs once per full rebind.
        long flgs = flags & 0x1;
        if (flgs != 0) {
            BindingAdapters.setText(this.emptyMessage, UiHelpers.getLanguageStringValue("this_list_is_empty"));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Slots 0 and 1 (title layout and empty message) have no id entry but are still cast in
        // the constructor. Submit is slot 4 and skip is slot 5, and they are passed to the base in
        // the reverse order.
        FragmentMessageSettingsBinding.IDS.put(R.id.phone_button, 2);
        FragmentMessageSettingsBinding.IDS.put(R.id.settings_list, 3);
        FragmentMessageSettingsBinding.IDS.put(R.id.submit_button, 4);
        FragmentMessageSettingsBinding.IDS.put(R.id.skip_button, 5);
    }

    public FragmentMessageSettingsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, FragmentMessageSettingsBinding.IDS));
    }

    private FragmentMessageSettingsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TitledLinearLayout) bindings[0], (TextView) bindings[1], (Button) bindings[2], (PinchZoomRecyclerView) bindings[3], (OnboardingSkipButtonView) bindings[5], (Button) bindings[4]);
        titleLayout.setTag(null);
        emptyMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
