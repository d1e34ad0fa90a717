/*
 * Holds the views of the find_store_fragment layout: zipCodeInput. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ila.FindStoreViewModel;

import com.igoe.fismobile.R;

public abstract class FindStoreFragmentBinding extends ViewDataBinding {
    public final View zipCodeInput;
    /** The screen's view model; no view of the layout reads it yet. */
    protected FindStoreViewModel findStoreViewModel;

    protected FindStoreFragmentBinding(Object bindingComponent, View root, int localFieldCount, View zipCodeInput) {
        super(bindingComponent, root, localFieldCount);
        this.zipCodeInput = zipCodeInput;
    }

    public static FindStoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_store_fragment, root, attachToRoot);
    }

    public void setFindStoreViewModel(FindStoreViewModel findStoreViewModel) {
        this.findStoreViewModel = findStoreViewModel;
    }
}
