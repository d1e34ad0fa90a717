/*
 * Binds the delete-account screen. The layout's three views are located once, then executeBindings
 * fills the button text and the screen title from localized strings. Nothing is observed, so
 * invalidateAll, which sets bit 0, is the only thing that triggers new work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;

import app.adapters.BindingAdapters;
import app.util.UiHelpers;

public final class DeleteAccountBinding extends DeleteAccountBindingBase {

    public static final SparseIntArray sIdToViewMap = new SparseIntArray();

    static {
        // Slot 2, found by view id, becomes the base class's TextView; slots 0 and 1 hold the
        // title layout and the delete button.
        sIdToViewMap.put(R.id.delete_account_TextView, 2);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final TitledLinearLayout titledLayout;

    public DeleteAccountBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sIdToViewMap));
    }

    private DeleteAccountBinding(View view, DataBindingComponent bindingComponent, Object[] views) {

        super(view, (Button) views[1], (TextView) views[2], bindingComponent);

        deleteButton.setTag(null);

        titledLayout = (TitledLinearLayout) views[0];
        titledLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long flags;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 0 is the only flag used, so the texts are set on the first pass and after each
        // invalidateAll.
        if ((flags & 1L) != 0L) {

            BindingAdapters.setText(deleteButton, UiHelpers.getLanguageStringValue("settings_delete_acc_credentials"));
            titledLayout.setTitle(UiHelpers.getLanguageStringValue("delete_account_credentials"));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields are ever registered, so no change notice leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
