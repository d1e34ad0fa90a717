/*
 * Binds the care_type_search_fragment layout: it finds the titleView, listView, searchView and
 * containerView views and hands them to SearchListBinding2. The search field's text goes to the
 * view model's zipObserver as the user types, which loads the matching specialities or
 * procedures; the listener is installed once, on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quanotix.QuanoTixViewModel;
import app.search.ViewBindingAdapters;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class CareTypeSearchFragmentBinding extends SearchListBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers match the casts in the private constructor: 1 title, 2 list, 3 search
        // field, 4 container; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.container_view, 4);
    }

    /**
     * Flag 1 marks a new view model and flag 2 a full invalidate; -1 sets both.
     */
    public long mDirtyFlags = -1L;

    // writes the search field's text into viewModel.zipObserver
    private final InverseBindingListener searchListener = () -> {
        // Reads the view model at call time, so a model set later is used without reinstalling the
        // listener; if none is set yet, the typed text is dropped.
        QuanoTixViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getZipObserver().set(ViewBindingAdapters.getText(searchView));
        }
    };

    public CareTypeSearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CareTypeSearchFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2], (SearchEditText) bindings[3], (TitledLinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 2, which is the flag executeBindings checks before installing the
            // listener.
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
            // A value of another type here throws ClassCastException at the cast.
            setViewModel((QuanoTixViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuanoTixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in flag 1 rather than assigning, so a pending full invalidate (flag 2) is kept.
            mDirtyFlags |= 1L;
        }
        // Tells property-change callbacks registered on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Worked case: after the constructor the flags are 2, setViewModel makes them 3, and 3 & 2
        // is non-zero, so the listener is set; a later setViewModel gives 1, and 1 & 2 is 0, so
        // nothing is reinstalled.
        if ((dirtyFlags & 2L) != 0) {
            ViewBindingAdapters.setTextChangedListener(searchView, searchListener);
        }
    }
}
