/*
 * Holds the views of the form_view_withdrawal_account layout: addNewAccountLayout, deleteButton,
 * accountNumberInput, accountNumberField, directDepositAccountType, accountTypeField,
 * bankNameInput, bankNameField, routingNumberInput, routingNumberField, editButton,
 * withdrawalAccountFormLayout and titledLayout. The form and profileViewModel variables are set
 * through the abstract setters. FormViewWithdrawalAccountBinding extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import app.withdrawal.WithdrawalAccountForm;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import com.igoe.fismobile.R;

/**
 * Ties a withdrawal account form to its views. The subclass constructor fills the final view
 * fields, and the form and profile view model arrive later through the abstract setters, which
 * leave storing and rebinding to the subclass. inflate builds the layout with DataBindingUtil and
 * returns it as this type, while the superclass reserves eight observable local fields.
 */
public abstract class EditAccountFormBindingBase extends ViewDataBinding {
    /**
     * Each of the four account details (account number, account type, bank name, routing number)
     * gets a TextView and a HorizontalLabeledContainerView field; the inputs are plain TextView,
     * not EditText.
     */
    public final LinearLayout addNewAccountLayout;
    public final Button deleteButton;
    public final TextView accountNumberInput;
    public final HorizontalLabeledContainerView accountNumberField;
    public final TextView directDepositAccountType;
    public final HorizontalLabeledContainerView accountTypeField;
    public final TextView bankNameInput;
    public final HorizontalLabeledContainerView bankNameField;
    public final TextView routingNumberInput;
    public final HorizontalLabeledContainerView routingNumberField;
    public final Button editButton;
    public final LinearLayout withdrawalAccountFormLayout;
    public final TitledLinearLayout titledLayout;

    /**
     * form and profileViewModel stay null until their setters run; a pass run before then sees
     * null.
     */
    protected WithdrawalAccountForm form;
    protected ProfileViewModel profileViewModel;

    /**
     * Arguments follow field order, with TextView and HorizontalLabeledContainerView parameters
     * alternating, so swapping two of the same type compiles but wires the wrong view.
     */
    protected EditAccountFormBindingBase(Object bindingComponent, View root, LinearLayout addNewAccountLayout, Button deleteButton, TextView accountNumberInput, HorizontalLabeledContainerView accountNumberField, TextView directDepositAccountType, HorizontalLabeledContainerView accountTypeField, TextView bankNameInput, HorizontalLabeledContainerView bankNameField, TextView routingNumberInput, HorizontalLabeledContainerView routingNumberField, Button editButton, LinearLayout withdrawalAccountFormLayout, TitledLinearLayout titledLayout) {
        // Eight observable local fields are reserved, so a subclass registering a field id of 8 or
        // more would fall outside that space.
        super(bindingComponent, root, 8);
        this.addNewAccountLayout = addNewAccountLayout;
        this.deleteButton = deleteButton;
        this.accountNumberInput = accountNumberInput;
        this.accountNumberField = accountNumberField;
        this.directDepositAccountType = directDepositAccountType;
        this.accountTypeField = accountTypeField;
        this.bankNameInput = bankNameInput;
        this.bankNameField = bankNameField;
        this.routingNumberInput = routingNumberInput;
        this.routingNumberField = routingNumberField;
        this.editButton = editButton;
        this.withdrawalAccountFormLayout = withdrawalAccountFormLayout;
        this.titledLayout = titledLayout;
    }

    /**
     * The subclass stores the form; nothing in this class triggers a rebind.
     */
    public abstract void setForm(WithdrawalAccountForm form);

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

    /**
     * When attachToRoot is true the new view is added to root, otherwise root only supplies layout
     * parameters; the generic DataBindingUtil result is cast to this type.
     */
    public static EditAccountFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.form_view_withdrawal_account, root, attachToRoot);
    }
}
