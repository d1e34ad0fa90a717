/*
 * Holds the views of the find_care_search_fragment layout: clearZipButton, locationButton,
 * searchButton and zipEditText, and its viewModel variable. The concrete binding that the mapper
 * builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuanoTixSearchBinding extends ViewDataBinding {
    public final View clearZipButton;
    public final View locationButton;
    public final View searchButton;
    public final View zipEditText;

    protected Object mViewModel;

    protected QuanoTixSearchBinding(Object bindingComponent, View root, int localFieldCount, View clearZipButton, View locationButton, View searchButton, View zipEditText) {
        super(bindingComponent, root, localFieldCount);
        this.clearZipButton = clearZipButton;
        this.locationButton = locationButton;
        this.searchButton = searchButton;
        this.zipEditText = zipEditText;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }
}
