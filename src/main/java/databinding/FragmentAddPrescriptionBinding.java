/*
 * Holds the views of the fragment_add_prescription layout, cancelButton and saveButton, and its
 * viewModel variable. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentAddPrescriptionBinding extends ViewDataBinding {
    public final View cancelButton;
    public final View saveButton;

    protected FragmentAddPrescriptionBinding(Object bindingComponent, View root, int localFieldCount, View cancelButton, View saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, root, attachToRoot);
    }

    protected Object mViewModel;

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }
}
