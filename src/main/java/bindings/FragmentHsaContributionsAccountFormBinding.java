/*
 * Holds the views of the fragment_hsa_contributions_account_form layout: accountNumberEdit,
 * accountTypeEdit, acknowledgeBox, confirmAccountNumberEdit, custodianText, shortNameEdit and
 * submitButton, and its viewModel and toggleViewModel variables. The concrete binding that the mapper builds for the layout extends it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

import app.profile.HsaContributionsAccountFormViewModel;
import app.viewmodel.user.ToggleViewModel;

public abstract class FragmentHsaContributionsAccountFormBinding extends ViewDataBinding {
    public final EditText accountNumberEdit;
    public final EditText accountTypeEdit;
    public final CheckBox acknowledgeBox;
    public final EditText confirmAccountNumberEdit;
    public final View custodianText;
    public final EditText shortNameEdit;
    public final View submitButton;

    protected FragmentHsaContributionsAccountFormBinding(Object bindingComponent, View root, int localFieldCount, EditText accountNumberEdit, EditText accountTypeEdit, CheckBox acknowledgeBox, EditText confirmAccountNumberEdit, View custodianText, EditText shortNameEdit, View submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.accountNumberEdit = accountNumberEdit;
        this.accountTypeEdit = accountTypeEdit;
        this.acknowledgeBox = acknowledgeBox;
        this.confirmAccountNumberEdit = confirmAccountNumberEdit;
        this.custodianText = custodianText;
        this.shortNameEdit = shortNameEdit;
        this.submitButton = submitButton;
    }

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

    public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, root, attachToRoot);
    }
}
