/*
 * Holds the views of the fragment_account_list layout: addressField, birthDateField, cityField,
 * contactSection, emailField, emptyView, errorText, firstNameField, lastNameField, list,
 * mobileField, phoneField, scrollView, stateField and zipField. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Every field is typed as plain View, so callers cast before using any widget-specific method. A
 * wrong cast fails only at run time, with a ClassCastException.
 */
public abstract class AccountActivityBinding extends ViewDataBinding {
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
     * The fifteen views come in alphabetical order of their names and are stored one to one. All
     * the parameters share one type, so the compiler cannot catch two swapped arguments, such as
     * cityField and stateField. The concrete binding's call must keep this exact order.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected AccountActivityBinding(Object bindingComponent, View root, int localFieldCount, View addressField, View birthDateField, View cityField, View contactSection, View emailField, View emptyView, View errorText, View firstNameField, View lastNameField, View list, View mobileField, View phoneField, View scrollView, View stateField, View zipField) {
        super(bindingComponent, root, localFieldCount);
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
    }
}
