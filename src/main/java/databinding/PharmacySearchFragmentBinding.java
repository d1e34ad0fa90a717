/*
 * Holds the views of the pharmacy_search_fragment layout, searchButton and zipCodeInput, and its
 * viewModel variable. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class PharmacySearchFragmentBinding extends ViewDataBinding {
    public final View searchButton;
    public final EditText zipCodeInput;
    protected Object mViewModel;

    protected PharmacySearchFragmentBinding(Object bindingComponent, View root, int localFieldCount, View searchButton, EditText zipCodeInput) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.zipCodeInput = zipCodeInput;
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }

    public static PharmacySearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pharmacy_search_fragment, root, attachToRoot);
    }
}
