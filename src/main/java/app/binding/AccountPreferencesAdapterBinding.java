/*
 * Binds the account_preferences_adapter layout: it finds the textView view. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Unlike the other concrete bindings shown, it extends ViewDataBinding directly with no abstract
 * layer, so its single view field, its rebind logic and its inflate helper all live on one class.
 */
public class AccountPreferencesAdapterBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped view, placed in slot 1 after the root in slot 0.
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public final TextView textView;

    public long mDirtyFlags = -1L;

    public AccountPreferencesAdapterBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots cover the root and textView; null because there are no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AccountPreferencesAdapterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind once textView is assigned.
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
        // Rejects every variable id, since the layout declares none.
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

    /**
     * DataBindingUtil.inflate builds the binding through the registered mapper; when attachToRoot
     * is true the inflated view is added to root, otherwise root only supplies layout parameters
     * and may be null.
     */
    public static AccountPreferencesAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_preferences_adapter, root, attachToRoot);
    }
}
