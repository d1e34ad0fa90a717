/*
 * Holds the views of the fragment_edit_profile layout: addressField, addressLine1, addressLine2,
 * birthDateField, city, cityField, contactSection, directDepositContainer, email, emailField,
 * emptyView, errorText, firstNameField, lastNameField, list, mobileField, mobilePhone, phone,
 * phoneField, saveButton, scrollView, shippingAddressLine1, shippingAddressLine2, shippingCity,
 * shippingStateSpinner, shippingZip, stateField, stateSpinner, zip, zipField, directDepositLayout,
 * directDepositDetails, bankAccountRow and routingNumberRow, and its viewModel variable. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.DetailsRow;

import app.profile.ProfileEditViewModel;

/**
 * Abstract base that carries only the views and the view model for the edit-profile screen. Every
 * view is a public final field assigned once in the constructor, so a subclass fixes all of them
 * when it is built. Binding logic and the view model setter are left to the subclass.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final View addressField;
    public final EditText addressLine1;
    public final EditText addressLine2;
    public final View birthDateField;
    public final EditText city;
    public final View cityField;
    public final View contactSection;
    public final ArrowedContainerView directDepositContainer;
    /**
     * email, mobilePhone and phone are typed AutoSizeFontEditText, unlike the plain EditText
     * address, city and zip fields, so only these three expose that class's own members without a
     * cast.
     */
    public final AutoSizeFontEditText email;
    public final View emailField;
    public final View emptyView;
    public final View errorText;
    public final View firstNameField;
    public final View lastNameField;
    public final View list;
    public final View mobileField;
    public final AutoSizeFontEditText mobilePhone;
    public final AutoSizeFontEditText phone;
    public final View phoneField;
    public final View saveButton;
    public final View scrollView;
    public final EditText shippingAddressLine1;
    public final EditText shippingAddressLine2;
    public final EditText shippingCity;
    /**
     * The layout has two state pickers, shippingStateSpinner and stateSpinner, both typed Spinner;
     * code that reads a selected state must pick the one for the right address block.
     */
    public final Spinner shippingStateSpinner;
    public final EditText shippingZip;
    public final View stateField;
    public final Spinner stateSpinner;
    public final EditText zip;
    public final View zipField;
    public final View directDepositLayout;
    public final View directDepositDetails;
    public final DetailsRow bankAccountRow;
    public final DetailsRow routingNumberRow;

    /**
     * Many parameters share the types View or EditText, so a subclass that passes two views in
     * swapped order still compiles but wires the wrong widget to the field. The order here must
     * follow the declared field order exactly.
     */
    protected EditProfileBinding(Object bindingComponent, View root, int localFieldCount, View addressField, EditText addressLine1, EditText addressLine2, View birthDateField, EditText city, View cityField, View contactSection, ArrowedContainerView directDepositContainer, AutoSizeFontEditText email, View emailField, View emptyView, View errorText, View firstNameField, View lastNameField, View list, View mobileField, AutoSizeFontEditText mobilePhone, AutoSizeFontEditText phone, View phoneField, View saveButton, View scrollView, EditText shippingAddressLine1, EditText shippingAddressLine2, EditText shippingCity, Spinner shippingStateSpinner, EditText shippingZip, View stateField, Spinner stateSpinner, EditText zip, View zipField, View directDepositLayout, View directDepositDetails, DetailsRow bankAccountRow, DetailsRow routingNumberRow) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // local fields from it; this class itself observes nothing.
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
        this.directDepositLayout = directDepositLayout;
        this.directDepositDetails = directDepositDetails;
        this.bankAccountRow = bankAccountRow;
        this.routingNumberRow = routingNumberRow;
    }

    /**
     * Stays null until a subclass's setViewModel stores a value here; getViewModel returns
     * whatever is held at the time, including null.
     */
    protected ProfileEditViewModel mViewModel;

    /**
     * Each concrete binding supplies the body. getViewModel only reflects a value once that body
     * writes mViewModel.
     */
    public abstract void setViewModel(ProfileEditViewModel viewModel);

    public ProfileEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * DataBindingUtil.inflate is generic, so the result is cast to EditProfileBinding at this
     * return. If the binding built for fragment_edit_profile is not of this type, the call fails
     * with a ClassCastException. With attachToRoot true the inflated view is added to root. With a
     * null root nothing is attached.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot);
    }
}
