/*
 * Holds the views of the fragment_notification_center layout: filterGroup, notificationList,
 * rvMsgs, toolbar, addressField, birthDateField, cityField, contactSection, emailField, emptyView,
 * errorText, firstNameField, lastNameField, list, mobileField, phoneField, scrollView, stateField
 * and zipField, and the radioSelector group (all or only messages). The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.HomeToolbarBinding;

import com.igoe.fismobile.R;

/**
 * An abstract holder whose constructor stores each view it is given; the binding itself writes no
 * data into the views.
 */
public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {
    public final View filterGroup;
    public final View notificationList;
    /**
     * One of only three fields with a specific type; most fields are plain Views, so callers must
     * cast them before using type-specific methods.
     */
    public final RecyclerView rvMsgs;
    /**
     * A nested binding rather than a View, so the toolbar's own views are reached through its
     * fields.
     */
    public final HomeToolbarBinding toolbar;
    public final View addressField;
    public final View birthDateField;
    public final View cityField;
    public final View contactSection;
    public final View emailField;
    public final View emptyView;
    public final View errorText;
    public final View firstNameField;
    public final View lastNameField;
    public final View list;
    public final View mobileField;
    public final View phoneField;
    public final View scrollView;
    public final View stateField;
    public final View zipField;
    /**
     * A RadioGroup, so callers can read the checked id or attach a checked-change listener without
     * casting.
     */
    public final RadioGroup radioSelector;

    /**
     * The parameters are positional: a subclass that passes two Views in swapped order compiles
     * fine but exposes them under the wrong field names.
     */
    protected FragmentNotificationCenterBinding(Object bindingComponent, View root, int localFieldCount, View filterGroup, View notificationList, RecyclerView rvMsgs, HomeToolbarBinding toolbar, View addressField, View birthDateField, View cityField, View contactSection, View emailField, View emptyView, View errorText, View firstNameField, View lastNameField, View list, View mobileField, View phoneField, View scrollView, View stateField, View zipField, RadioGroup radioSelector) {
        super(bindingComponent, root, localFieldCount);
        this.filterGroup = filterGroup;
        this.notificationList = notificationList;
        this.rvMsgs = rvMsgs;
        this.toolbar = toolbar;
        this.addressField = addressField;
        this.birthDateField = birthDateField;
        this.cityField = cityField;
        this.contactSection = contactSection;
        this.emailField = emailField;
        this.emptyView = emptyView;
        this.errorText = errorText;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.list = list;
        this.mobileField = mobileField;
        this.phoneField = phoneField;
        this.scrollView = scrollView;
        this.stateField = stateField;
        this.zipField = zipField;
        this.radioSelector = radioSelector;
    }

    /**
     * Takes no parent, so the binding is always created detached and the caller must add its root
     * to a view hierarchy.
     */
    public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater does not apply the root's layout parameters; the result
        // is returned as this type, so a different binding class for this layout fails with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, null, false);
    }
}
