/*
 * Holds the views of the find_care_fragment layout: gridView and searchButton, and its viewModel
 * variable. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FindCareFragmentBinding extends ViewDataBinding {
    public final View gridView;
    public final View searchButton;

    protected Object mViewModel;

    protected FindCareFragmentBinding(Object bindingComponent, View root, int localFieldCount, View gridView, View searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static FindCareFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_care_fragment, root, attachToRoot);
    }
}
