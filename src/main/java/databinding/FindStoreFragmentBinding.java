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
    public final View locationButton;
    public final View backButton;
    public final View searchButton;
    /** The screen's view model; no view of the layout reads it yet. */
    protected FindStoreViewModel findStoreViewModel;

    protected FindStoreFragmentBinding(Object bindingComponent, View root, int localFieldCount, View zipCodeInput, View locationButton, View backButton, View searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.zipCodeInput = zipCodeInput;
        this.locationButton = locationButton;
        this.backButton = backButton;
        this.searchButton = searchButton;
    }

    public static FindStoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_store_fragment, root, attachToRoot);
    }

    public void setFindStoreViewModel(FindStoreViewModel findStoreViewModel) {
        this.findStoreViewModel = findStoreViewModel;
    }
}
