/*
 * Binds the fragment_account_preferences_auto_reimbursement layout: it finds the actionButton,
 * autoPaymentRadio, clickButton, noAutoPaymentRadio and radioGroup views. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Same shape as the auto-payment binding: extends ViewDataBinding and keeps its five views in
 * final fields.
 */
public class FragmentAccountPreferencesAutoReimbursementBinding extends ViewDataBinding {

    /**
     * Alphabetical ids at slots 1 to 5, with the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.auto_payment_radio, 2);
        sViewsWithIds.put(R.id.click_button, 3);
        sViewsWithIds.put(R.id.no_auto_payment_radio, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
    }

    /**
     * Slot 1, kept as a plain View.
     */
    public final View actionButton;
    /**
     * Slot 2; as a CompoundButton, its checked state is available without a cast.
     */
    public final CompoundButton autoPaymentRadio;
    public final View clickButton;
    /**
     * Slot 4, the other CompoundButton alongside slot 2.
     */
    public final CompoundButton noAutoPaymentRadio;
    /**
     * Slot 5; a view that is not a RadioGroup at this id throws in the constructor.
     */
    public final RadioGroup radioGroup;

    /**
     * All bits stay set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountPreferencesAutoReimbursementBinding(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root and 5 ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountPreferencesAutoReimbursementBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        // Assigned after super, as Java requires, and each final field only once.
        this.actionButton = (View) bindings[1];
        this.autoPaymentRadio = (CompoundButton) bindings[2];
        this.clickButton = (View) bindings[3];
        this.noAutoPaymentRadio = (CompoundButton) bindings[4];
        this.radioGroup = (RadioGroup) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is exactly 1L after this.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, including the start value -1L.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0L;
        }
    }

    public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates this layout through DataBindingUtil; with attachToRoot false, the view is
        // created but not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_reimbursement, root, attachToRoot);
    }
}
