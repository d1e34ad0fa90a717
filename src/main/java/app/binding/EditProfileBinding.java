/*
 * Holds the views of the fragment_edit_profile layout: addressField, addressLine1, addressLine2,
 * birthDateField, city, cityField, contactSection, directDepositContainer, email, emailField,
 * emptyView, errorText, firstNameField, lastNameField, list, mobileField, mobilePhone, phone,
 * phoneField, saveButton, scrollView, shippingAddressLine1, shippingAddressLine2, shippingCity,
 * shippingStateSpinner, shippingZip, stateField, stateSpinner, zip and zipField. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final View addressField;
    public final View addressLine1;
    public final View addressLine2;
    public final View birthDateField;
    public final View city;
    public final View cityField;
    public final View contactSection;
    public final View directDepositContainer;
    public final View email;
    public final View emailField;
    public final View emptyView;
    public final View errorText;
    public final View firstNameField;
    public final View lastNameField;
    public final View list;
    public final View mobileField;
    public final View mobilePhone;
    public final View phone;
    public final View phoneField;
    public final View saveButton;
    public final View scrollView;
    public final View shippingAddressLine1;
    public final View shippingAddressLine2;
    public final View shippingCity;
    public final RecyclerView shippingStateSpinner;
    public final View shippingZip;
    public final View stateField;
    public final RecyclerView stateSpinner;
    public final View zip;
    public final View zipField;

    protected EditProfileBinding(Object bindingComponent, View root, int localFieldCount, View addressField, View addressLine1, View addressLine2, View birthDateField, View city, View cityField, View contactSection, View directDepositContainer, View email, View emailField, View emptyView, View errorText, View firstNameField, View lastNameField, View list, View mobileField, View mobilePhone, View phone, View phoneField, View saveButton, View scrollView, View shippingAddressLine1, View shippingAddressLine2, View shippingCity, RecyclerView shippingStateSpinner, View shippingZip, View stateField, RecyclerView stateSpinner, View zip, View zipField) {
        super(bindingComponent, root, localFieldCount);
        this.addressField = addressField;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.birthDateField = birthDateField;
        this.city = city;
        this.cityField = cityField;
        this.contactSection = contactSection;
        this.directDepositContainer = directDepositContainer;
        this.email = email;
        this.emailField = emailField;
        this.emptyView = emptyView;
        this.errorText = errorText;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.list = list;
        this.mobileField = mobileField;
        this.mobilePhone = mobilePhone;
        this.phone = phone;
        this.phoneField = phoneField;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.shippingAddressLine1 = shippingAddressLine1;
        this.shippingAddressLine2 = shippingAddressLine2;
        this.shippingCity = shippingCity;
        this.shippingStateSpinner = shippingStateSpinner;
        this.shippingZip = shippingZip;
        this.stateField = stateField;
        this.stateSpinner = stateSpinner;
        this.zip = zip;
        this.zipField = zipField;
    }

    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot);
    }
}
