/*
 * Binds the fragment_account_list layout: it finds the addressField, birthDateField, cityField,
 * contactSection, emailField, emptyView, errorText, firstNameField, lastNameField, list,
 * mobileField, phoneField, scrollView, stateField and zipField views and hands them to
 * AccountActivityBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.AccountActivityBinding;

import com.igoe.fismobile.R;

/**
 * Passes 15 views to AccountActivityBinding, all typed as plain View, in the same order as the
 * slot table below.
 */
public class FragmentAccountListBinding extends AccountActivityBinding {

    /**
     * Ids are in alphabetical order at slots 1 to 15; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_field, 1);
        sViewsWithIds.put(R.id.birth_date_field, 2);
        sViewsWithIds.put(R.id.city_field, 3);
        sViewsWithIds.put(R.id.contact_section, 4);
        sViewsWithIds.put(R.id.email_field, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.error_text, 7);
        sViewsWithIds.put(R.id.first_name_field, 8);
        sViewsWithIds.put(R.id.last_name_field, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.mobile_field, 11);
        sViewsWithIds.put(R.id.phone_field, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.state_field, 14);
        sViewsWithIds.put(R.id.zip_field, 15);
    }

    /**
     * Every bit is set at the start, which hasPendingBindings reads as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountListBinding(View root, DataBindingComponent bindingComponent) {
        // 16 slots = the root + 15 ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAccountListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero observed fields. Because each view is cast only to View, a view of any type fits,
        // but a missing id passes null to the base class.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind after every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so the flag becomes exactly 1L.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                // True for any set bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this binding handles no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is resetting the flag to zero.
            mDirtyFlags = 0L;
        }
    }
}
