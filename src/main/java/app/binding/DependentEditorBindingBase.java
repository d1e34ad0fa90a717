/*
 * Holds the views of the fragment_edit_dependent layout: addressLine1Edit, addressLine2Edit,
 * addressWrapper, saveButton, cityEdit, cityRow, phoneEdit, phoneContainer, scrollView,
 * shippingAddressLine1Edit, shippingAddressLine2Edit, shippingAddressWrapper, shippingCityEdit,
 * shippingCityRow, shippingState, shippingZipEdit, shippingZipRow, state, zipEdit and zipRow. The
 * viewModel variable is set through the abstract setter. DependentEditorBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.profile.DependentEditorViewModel2;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Gives screen code fixed, typed references to the dependent editor's address, shipping, city,
 * state, zip and phone inputs, its save button and scroll view, so none of them needs a lookup by
 * id. A subclass supplies the views once through the constructor and the view model later through
 * setViewModel. The superclass reserves 20 observable local field slots for that subclass.
 */
public abstract class DependentEditorBindingBase extends ViewDataBinding {
    /**
     * Each view field is public final and set once in the constructor, so it names the same view
     * for the binding's whole life.
     */
    public final EditText addressLine1Edit;
    public final EditText addressLine2Edit;
    public final LinearLayout addressWrapper;
    public final Button saveButton;
    public final EditText cityEdit;
    public final EditProfileInputRow cityRow;
    public final AutoSizeFontEditText phoneEdit;
    public final HorizontalLabeledContainerView phoneContainer;
    public final ScrollView scrollView;
    public final EditText shippingAddressLine1Edit;
    public final EditText shippingAddressLine2Edit;
    public final LinearLayout shippingAddressWrapper;
    public final EditText shippingCityEdit;
    public final EditProfileInputRow shippingCityRow;
    public final ArrowedContainerView shippingState;
    public final EditText shippingZipEdit;
    public final EditProfileInputRow shippingZipRow;
    public final ArrowedContainerView state;
    public final EditText zipEdit;
    public final EditProfileInputRow zipRow;

    /**
     * Stays null until a subclass's setViewModel stores a value; a pass run before then sees null.
     */
    protected DependentEditorViewModel2 viewModel;

    /**
     * Arguments follow field order, and many share a type (EditText, EditProfileInputRow,
     * LinearLayout, ArrowedContainerView), so a swapped pair still compiles but wires the wrong
     * view to a field.
     */
    protected DependentEditorBindingBase(Object bindingComponent, View root, EditText addressLine1Edit, EditText addressLine2Edit, LinearLayout addressWrapper, Button saveButton, EditText cityEdit, EditProfileInputRow cityRow, AutoSizeFontEditText phoneEdit, HorizontalLabeledContainerView phoneContainer, ScrollView scrollView, EditText shippingAddressLine1Edit, EditText shippingAddressLine2Edit, LinearLayout shippingAddressWrapper, EditText shippingCityEdit, EditProfileInputRow shippingCityRow, ArrowedContainerView shippingState, EditText shippingZipEdit, EditProfileInputRow shippingZipRow, ArrowedContainerView state, EditText zipEdit, EditProfileInputRow zipRow) {
        // The 20 sizes ViewDataBinding's store of observable local fields, so a subclass
        // registering a field id of 20 or more would fall outside it.
        super(bindingComponent, root, 20);
        this.addressLine1Edit = addressLine1Edit;
        this.addressLine2Edit = addressLine2Edit;
        this.addressWrapper = addressWrapper;
        this.saveButton = saveButton;
        this.cityEdit = cityEdit;
        this.cityRow = cityRow;
        this.phoneEdit = phoneEdit;
        this.phoneContainer = phoneContainer;
        this.scrollView = scrollView;
        this.shippingAddressLine1Edit = shippingAddressLine1Edit;
        this.shippingAddressLine2Edit = shippingAddressLine2Edit;
        this.shippingAddressWrapper = shippingAddressWrapper;
        this.shippingCityEdit = shippingCityEdit;
        this.shippingCityRow = shippingCityRow;
        this.shippingState = shippingState;
        this.shippingZipEdit = shippingZipEdit;
        this.shippingZipRow = shippingZipRow;
        this.state = state;
        this.zipEdit = zipEdit;
        this.zipRow = zipRow;
    }

    /**
     * Storing the model, and any rebind it triggers, is left to the subclass.
     */
    public abstract void setViewModel(DependentEditorViewModel2 viewModel);
}
