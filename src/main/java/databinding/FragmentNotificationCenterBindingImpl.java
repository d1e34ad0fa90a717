/*
 * Binds the fragment_notification_center layout: it finds the filterGroup, notificationList,
 * rvMsgs, toolbar, addressField, birthDateField, cityField, contactSection, emailField, emptyView,
 * errorText, firstNameField, lastNameField, list, mobileField, phoneField, scrollView, stateField
 * and zipField views and the radioSelector group and hands them to FragmentNotificationCenterBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentNotificationCenterBinding;
import binding.HomeToolbarBinding;

import com.igoe.fismobile.R;

/**
 * Concrete notification-center binding. Besides the views it collects, it owns the binding of an
 * included toolbar layout. Invalidation, the pending check and the rebind pass are all forwarded
 * to that child.
 */
public class FragmentNotificationCenterBindingImpl extends FragmentNotificationCenterBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 21 slots, the same count given to mapBindings.
        sIncludes = new IncludedLayouts(21);
        // The root (slot 0) contains an include of layout_home_toolbar_with_greeting. Its own
        // binding is created and stored in slot 4, which is why the id map below skips 4.
        sIncludes.setIncludes(0, new String[] {"layout_home_toolbar_with_greeting"}, new int[] {4}, new int[] {R.layout.layout_home_toolbar_with_greeting});
        // Plain views take slots 1 to 3 and 5 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_group, 1);
        sViewsWithIds.put(R.id.notification_list, 2);
        sViewsWithIds.put(R.id.rv_msgs, 3);
        sViewsWithIds.put(R.id.address_field, 5);
        sViewsWithIds.put(R.id.birth_date_field, 6);
        sViewsWithIds.put(R.id.city_field, 7);
        sViewsWithIds.put(R.id.contact_section, 8);
        sViewsWithIds.put(R.id.email_field, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.error_text, 11);
        sViewsWithIds.put(R.id.first_name_field, 12);
        sViewsWithIds.put(R.id.last_name_field, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.mobile_field, 15);
        sViewsWithIds.put(R.id.phone_field, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.state_field, 18);
        sViewsWithIds.put(R.id.zip_field, 19);
        sViewsWithIds.put(R.id.radio_selector, 20);
    }

    public long mDirtyFlags = -1L;

    public FragmentNotificationCenterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings build the included layout's binding instead of
        // storing a bare view in slot 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationCenterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is cast to HomeToolbarBinding, since it holds a binding rather than a view. Slot
        // 3 must be a RecyclerView and slot 20 a RadioGroup. The rest are taken as plain Views.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (HomeToolbarBinding) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (RadioGroup) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind request from the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the child as well means a full rebind also refreshes the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so this binding still reports work
        // when only the child is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Hands control to the toolbar binding after this binding's own flags are cleared; this
        // binding has nothing else to evaluate.
        executeBindingsOn(toolbar);
    }
}
