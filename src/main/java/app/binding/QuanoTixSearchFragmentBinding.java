/*
 * Binds the find_care_search_fragment layout: it finds the clearZipButton, locationButton,
 * searchButton and zipEditText views and hands them to QuanoTixSearchBinding. The ZIP field shows
 * the view model's specialtyFilters value (such as the device location's ZIP code) and what is
 * typed goes back into it; once isLoading turns false, the spinner shown for the location goes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clicklistener.BaseFragment;
import quanotix.QuanoTixViewModel;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class QuanoTixSearchFragmentBinding extends QuanoTixSearchBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_zip_button, 1);
        sViewsWithIds.put(R.id.location_button, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.zip_edit_text, 4);
    }

    // Bit 0x1 the view model, 0x2 the first pass, 0x4 the ZIP value, 0x8 isLoading.
    public long mDirtyFlags = -1L;

    // writes the ZIP field's text into viewModel.specialtyFilters.value
    private final InverseBindingListener zipListener = () -> {
        if (mViewModel instanceof QuanoTixViewModel) {
            ((QuanoTixViewModel) mViewModel).getSpecialtyFilters().value.set(TextViewBindingAdapter.getTextString((EditText) zipEditText));
        }
    };

    public QuanoTixSearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private QuanoTixSearchFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 2, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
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
        QuanoTixViewModel viewModel = mViewModel instanceof QuanoTixViewModel ? (QuanoTixViewModel) mViewModel : null;
        ObservableField<String> zip = viewModel != null ? viewModel.getSpecialtyFilters().value : null;
        ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
        updateRegistration(0, zip);
        updateRegistration(1, loading);
        if ((dirtyFlags & 0x7L) != 0L) {
            // Only a change is written, so typing (which the field's validators follow) is not reset.
            TextViewBindingAdapter.setText((EditText) zipEditText, zip != null ? zip.get() : null);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher((EditText) zipEditText, null, null, null, zipListener);
        }
        if ((dirtyFlags & 0xBL) != 0L && loading != null && !loading.get() && getRoot().getContext() instanceof BaseFragment) {
            ((BaseFragment<?>) getRoot().getContext()).hideSpinner();
        }
    }
}
