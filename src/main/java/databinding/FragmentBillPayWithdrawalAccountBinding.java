/*
 * Holds the views of the fragment_bill_pay_withdrawal_account layout: editWithdrawal, and its viewModel variable. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

import payments.WithdrawalViewModel;

public abstract class FragmentBillPayWithdrawalAccountBinding extends ViewDataBinding {
    public final View editWithdrawal;
    protected WithdrawalViewModel mViewModel;

    protected FragmentBillPayWithdrawalAccountBinding(Object bindingComponent, View root, int localFieldCount, View editWithdrawal) {
        super(bindingComponent, root, localFieldCount);
        this.editWithdrawal = editWithdrawal;
    }

    public void setViewModel(WithdrawalViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public WithdrawalViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentBillPayWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot);
    }
}
