/*
 * Holds the views of the fragment_hsa_contributions_account_form layout: accountNumberEdit,
 * accountTypeEdit, acknowledgeBox, confirmAccountNumberEdit, custodianText, shortNameEdit and
 * submitButton, routingNumberEdit, the five labeled field containers and scrollView, and its viewModel and toggleViewModel variables. The concrete binding that the mapper builds for the layout extends it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.profile.HsaContributionsAccountFormViewModel;
import app.viewmodel.user.ToggleViewModel;

/**
 * Carries two view model variables, each with its own abstract setter and plain getter. Each
 * getter returns the matching protected field, so a concrete binding's setter must assign that
 * field for the getter to see the value.
 */
public abstract class FragmentHsaContributionsAccountFormBinding extends ViewDataBinding {
    public final EditText accountNumberEdit;
    public final EditText accountTypeEdit;
    public final CheckBox acknowledgeBox;
    public final EditText confirmAccountNumberEdit;
    public final View custodianText;
    public final EditText shortNameEdit;
    public final View submitButton;
    /**
     * routingNumberEdit follows submitButton in both the field list and the constructor, so the
     * parameter order is not alphabetical. Keep the two orders matched when changing the
     * constructor.
     */
    public final EditText routingNumberEdit;
    public final HorizontalLabeledContainerView accountTypeContainer;
    public final HorizontalLabeledContainerView accountNameContainer;
    public final HorizontalLabeledContainerView routingNumberContainer;
    public final HorizontalLabeledContainerView accountNumberContainer;
    public final HorizontalLabeledContainerView confirmAccountNumberContainer;
    public final NestedScrollView scrollView;

    /**
     * The fourteen views are stored one to one in declaration order. Five parameters are EditText
     * and five are HorizontalLabeledContainerView, so swapping accountNumberEdit and
     * confirmAccountNumberEdit, or two of the containers, compiles and silently binds the wrong
     * view. Only the order in the concrete binding's call keeps them right.
     */
    protected FragmentHsaContributionsAccountFormBinding(Object bindingComponent, View root, int localFieldCount, EditText accountNumberEdit, EditText accountTypeEdit, CheckBox acknowledgeBox, EditText confirmAccountNumberEdit, View custodianText, EditText shortNameEdit, View submitButton, EditText routingNumberEdit, HorizontalLabeledContainerView accountTypeContainer, HorizontalLabeledContainerView accountNameContainer, HorizontalLabeledContainerView routingNumberContainer, HorizontalLabeledContainerView accountNumberContainer, HorizontalLabeledContainerView confirmAccountNumberContainer, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.accountNumberEdit = accountNumberEdit;
        this.accountTypeEdit = accountTypeEdit;
        this.acknowledgeBox = acknowledgeBox;
        this.confirmAccountNumberEdit = confirmAccountNumberEdit;
        this.custodianText = custodianText;
        this.shortNameEdit = shortNameEdit;
        this.submitButton = submitButton;
        this.routingNumberEdit = routingNumberEdit;
        this.accountTypeContainer = accountTypeContainer;
        this.accountNameContainer = accountNameContainer;
        this.routingNumberContainer = routingNumberContainer;
        this.accountNumberContainer = accountNumberContainer;
        this.confirmAccountNumberContainer = confirmAccountNumberContainer;
        this.scrollView = scrollView;
    }

    /**
     * Neither field has an initializer, so both are null until the concrete setters assign them,
     * and the getters return null before that.
     */
    protected HsaContributionsAccountFormViewModel mViewModel;
    protected ToggleViewModel mToggleViewModel;

    public abstract void setViewModel(HsaContributionsAccountFormViewModel viewModel);

    public HsaContributionsAccountFormViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setToggleViewModel(ToggleViewModel toggleViewModel);

    public ToggleViewModel getToggleViewModel() {
        return mToggleViewModel;
    }

    /**
     * Inflates fragment_hsa_contributions_account_form through DataBindingUtil and casts the
     * generic result to this type, so the binding the mapper builds for that layout has to extend
     * this class. root and attachToRoot behave as they do in LayoutInflater.inflate.
     */
    public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, root, attachToRoot);
    }
}
