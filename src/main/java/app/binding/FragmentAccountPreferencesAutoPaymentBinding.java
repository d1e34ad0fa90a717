/*
 * Binds the fragment_account_preferences_auto_payment layout: it finds the autoPaymentAtively,
 * autoPaymentBalance, radioGroup, closeButton and saveButton views. It has no variables, so executeBindings only clears the
 * pending flags.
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
 * Extends ViewDataBinding directly and stores its five views in its own final fields rather than
 * handing them to a base binding class.
 */
public class FragmentAccountPreferencesAutoPaymentBinding extends ViewDataBinding {

    /**
     * Five ids at slots 1 to 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_payment_atively, 1);
        sViewsWithIds.put(R.id.auto_payment_balance, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    /**
     * Slot 1; typed as CompoundButton, so its checked state can be read or set without a cast.
     */
    public final CompoundButton autoPaymentAtively;
    public final CompoundButton autoPaymentBalance;
    /**
     * Slot 3; a view of another class at that id fails the cast in the constructor.
     */
    public final RadioGroup radioGroup;
    /**
     * Slots 4 and 5 are plain Views, so only the generic View methods are available without a
     * cast.
     */
    public final View closeButton;
    public final View saveButton;

    /**
     * -1L at the start, so the binding is dirty before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountPreferencesAutoPaymentBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountPreferencesAutoPaymentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0);
        // The fields are final, so each one is assigned exactly once, here, after super.
        this.autoPaymentAtively = (CompoundButton) bindings[1];
        this.autoPaymentBalance = (CompoundButton) bindings[2];
        this.radioGroup = (RadioGroup) bindings[3];
        this.closeButton = (View) bindings[4];
        this.saveButton = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after the field assignments, so the requested rebind sees them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to exactly 1L.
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
        // No variables are handled; returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0L;
        }
    }

    public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with this layout id. The generic result is inferred as
        // this class, so the layout must map to this binding type; when attachToRoot is true, the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_payment, root, attachToRoot);
    }
}
