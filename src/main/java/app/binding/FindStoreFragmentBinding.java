/*
 * Binds the find_store_fragment layout: it finds the zipCodeInput, locationButton, backButton and
 * searchButton views and hands them to FindStoreFragmentBinding. Its findStoreViewModel variable
 * shows the search query's text in the ZIP field (such as the ZIP code of the device's location)
 * and the query's error once a refused ZIP code was searched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ila.FindStoreViewModel;
import app.util.UiHelpers;
import app.util2.ErrorState;

import com.igoe.fismobile.R;

public class FindStoreFragmentBinding extends databinding.FindStoreFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zip_code_input, 1);
        sViewsWithIds.put(R.id.location_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
    }

    // Bit 0x1 the query's text, 0x2 its error state, 0x4 the view model itself.
    public long mDirtyFlags = -1L;

    public FindStoreFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FindStoreFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 2, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFindStoreViewModel(FindStoreViewModel findStoreViewModel) {
        super.setFindStoreViewModel(findStoreViewModel);
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FindStoreViewModel viewModel = findStoreViewModel;
        EditText zip = (EditText) zipCodeInput;
        if ((dirtyFlags & 0x5L) != 0L) {
            ObservableField<String> query = viewModel != null ? viewModel.searchQuery.value : null;
            updateRegistration(0, query);
            String text = query != null && query.get() != null ? query.get() : "";
            // Only a change is written, so typing (which the field's validators follow) is not reset.
            if (!text.contentEquals(zip.getText())) {
                zip.setText(text);
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ErrorState error = viewModel != null ? viewModel.searchQuery.errorState : null;
            updateRegistration(1, error);
            zip.setError(error != null && error.get() ? UiHelpers.getLanguageStringValue("dependent_editor_error_zip_5_char") : null);
        }
    }
}
