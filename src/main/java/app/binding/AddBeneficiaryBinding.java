/*
 * Holds the views of the fragment_add_beneficiary layout: dependentContainer, saveButton, ssnRow,
 * address1Field, address2Field, addressWrapper, relationshipText, birthDateInput, cancelButton,
 * cityField, cityRow, dependent, stateRow, firstNameField, firstNameRow, lastNameField,
 * lastNameRow, birthDateText, relationship, scrollView, ssnField, state, stateText,
 * primarySection (the titled root), zipField and zipRow. The viewModel variable is set through the abstract
 * setter. DependentEditorBinding2 extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.account.ViewBeneficiariesViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import com.igoe.fismobile.R;

/**
 * Cannot be built on its own; DataBindingUtil builds the concrete subclass for the layout, which
 * supplies every view through the protected constructor.
 */
public abstract class AddBeneficiaryBinding extends ViewDataBinding {
    public final HorizontalLabeledContainerView dependentContainer;
    public final Button saveButton;
    /**
     * Each EditProfileInputRow row is paired with an EditText field of the same prefix, such as
     * ssnRow with ssnField; the row and its field are separate references.
     */
    public final EditProfileInputRow ssnRow;
    public final EditText address1Field;
    public final EditText address2Field;
    public final LinearLayout addressWrapper;
    public final TextView relationshipText;
    /**
     * The birth date has no EditText field; its value is shown through birthDateText, a TextView.
     */
    public final HorizontalLabeledContainerView birthDateInput;
    public final Button cancelButton;
    public final EditText cityField;
    public final EditProfileInputRow cityRow;
    /**
     * dependent, relationship and state share the type ArrowedContainerView, so only their
     * position in the constructor tells them apart.
     */
    public final ArrowedContainerView dependent;
    public final HorizontalLabeledContainerView stateRow;
    public final EditText firstNameField;
    public final EditProfileInputRow firstNameRow;
    public final EditText lastNameField;
    public final EditProfileInputRow lastNameRow;
    public final TextView birthDateText;
    public final ArrowedContainerView relationship;
    /**
     * The scroll view is exposed so callers can reach the scroll container of the form directly.
     */
    public final ScrollView scrollView;
    public final EditText ssnField;
    public final ArrowedContainerView state;
    public final TextView stateText;
    public final TitledLinearLayout primarySection;
    public final EditText zipField;
    public final EditProfileInputRow zipRow;

    /**
     * Null until setViewModel is called on the concrete binding.
     */
    protected ViewBeneficiariesViewModel viewModel;

    /**
     * Parameters follow the field declaration order, so a subclass passes the 26 views by
     * position; swapping two of the same type, such as firstNameField and lastNameField, would
     * still compile and bind the wrong view.
     */
    protected AddBeneficiaryBinding(Object bindingComponent, View root, HorizontalLabeledContainerView dependentContainer, Button saveButton, EditProfileInputRow ssnRow, EditText address1Field, EditText address2Field, LinearLayout addressWrapper, TextView relationshipText, HorizontalLabeledContainerView birthDateInput, Button cancelButton, EditText cityField, EditProfileInputRow cityRow, ArrowedContainerView dependent, HorizontalLabeledContainerView stateRow, EditText firstNameField, EditProfileInputRow firstNameRow, EditText lastNameField, EditProfileInputRow lastNameRow, TextView birthDateText, ArrowedContainerView relationship, ScrollView scrollView, EditText ssnField, ArrowedContainerView state, TextView stateText, TitledLinearLayout primarySection, EditText zipField, EditProfileInputRow zipRow) {
        // 18 observed fields: DependentEditorBinding2 registers local field ids 0 to 17.
        super(bindingComponent, root, 18);
        // The assignment order differs from the declaration order, which has no effect, because
        // each final field is assigned once from its own parameter.
        this.primarySection = primarySection;
        this.saveButton = saveButton;
        this.ssnRow = ssnRow;
        this.address1Field = address1Field;
        this.address2Field = address2Field;
        this.addressWrapper = addressWrapper;
        this.relationshipText = relationshipText;
        this.birthDateInput = birthDateInput;
        this.cancelButton = cancelButton;
        this.cityField = cityField;
        this.cityRow = cityRow;
        this.dependent = dependent;
        this.stateRow = stateRow;
        this.firstNameField = firstNameField;
        this.firstNameRow = firstNameRow;
        this.lastNameField = lastNameField;
        this.lastNameRow = lastNameRow;
        this.birthDateText = birthDateText;
        this.relationship = relationship;
        this.scrollView = scrollView;
        this.ssnField = ssnField;
        this.state = state;
        this.stateText = stateText;
        // Assigned late but from its own parameter, like every other field here.
        this.dependentContainer = dependentContainer;
        this.zipField = zipField;
        this.zipRow = zipRow;
    }

    /**
     * Implemented by the concrete binding; this class only declares the field that the binding
     * writes.
     */
    public abstract void setViewModel(ViewBeneficiariesViewModel viewModel);

    public static AddBeneficiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding class registered for fragment_add_beneficiary, and
        // the generic result is inferred as AddBeneficiaryBinding, so a registered class that does
        // not extend it fails with a ClassCastException; with attachToRoot false the view comes
        // back unattached and root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_beneficiary, root, attachToRoot);
    }
}
