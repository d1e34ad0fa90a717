/*
 * Holds the views of the fragment_hsa_contributions_account_form layout: accountNumberEdit,
 * accountTypeEdit, acknowledgeBox, confirmAccountNumberEdit, custodianText, shortNameEdit and
 * submitButton. The concrete binding that the mapper builds for the layout extends it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentHsaContributionsAccountFormBinding extends ViewDataBinding {
    public final View accountNumberEdit;
    public final View accountTypeEdit;
    public final View acknowledgeBox;
    public final View confirmAccountNumberEdit;
    public final View custodianText;
    public final View shortNameEdit;
    public final View submitButton;

    protected FragmentHsaContributionsAccountFormBinding(Object bindingComponent, View root, int localFieldCount, View accountNumberEdit, View accountTypeEdit, View acknowledgeBox, View confirmAccountNumberEdit, View custodianText, View shortNameEdit, View submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.accountNumberEdit = accountNumberEdit;
        this.accountTypeEdit = accountTypeEdit;
        this.acknowledgeBox = acknowledgeBox;
        this.confirmAccountNumberEdit = confirmAccountNumberEdit;
        this.custodianText = custodianText;
        this.shortNameEdit = shortNameEdit;
        this.submitButton = submitButton;
    }

    public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_form, root, attachToRoot);
    }
}
