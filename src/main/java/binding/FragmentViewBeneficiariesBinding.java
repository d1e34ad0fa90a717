/*
 * Holds the views of the fragment_view_beneficiaries layout: accountNumber, accountNumberToggle,
 * addContingentButton, addPrimaryButton, beneficiaryList, deleteButton, editButton and scrollView.
 * It also keeps the viewModel variable. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * Only setViewModel is left abstract, so the concrete binding decides how a new view model reaches
 * the views. getViewModel reads mViewModel, so the subclass has to store the value there for it to
 * come back.
 */
public abstract class FragmentViewBeneficiariesBinding extends ViewDataBinding {
    public final TextView accountNumber;
    public final ImageView accountNumberToggle;
    public final View addContingentButton;
    public final View addPrimaryButton;
    public final RecyclerView beneficiaryList;
    public final View deleteButton;
    public final View editButton;
    public final NestedScrollView scrollView;
    /** The screen's ViewBeneficiariesViewModel; no view reads it. */
    protected ViewModel mViewModel;

    /**
     * Passes localFieldCount unchanged to ViewDataBinding, then keeps each view as a final
     * reference for the binding's lifetime. The four button fields all share the type View, so
     * passing two of them in the wrong order still compiles and wires the wrong view.
     */
    protected FragmentViewBeneficiariesBinding(Object bindingComponent, View root, int localFieldCount, TextView accountNumber, ImageView accountNumberToggle, View addContingentButton, View addPrimaryButton, RecyclerView beneficiaryList, View deleteButton, View editButton, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.accountNumber = accountNumber;
        this.accountNumberToggle = accountNumberToggle;
        this.addContingentButton = addContingentButton;
        this.addPrimaryButton = addPrimaryButton;
        this.beneficiaryList = beneficiaryList;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.scrollView = scrollView;
    }

    /**
     * Returns null until setViewModel stores a value, since mViewModel has no initializer.
     */
    public ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ViewModel viewModel);

    /**
     * Inflates fragment_view_beneficiaries through DataBindingUtil and casts the generic result to
     * this type, so the binding the mapper builds for that layout has to extend this class. When
     * attachToRoot is false, root only supplies layout parameters.
     */
    public static FragmentViewBeneficiariesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_view_beneficiaries, root, attachToRoot);
    }
}
