/*
 * Binds the employee search form to an EmployeeSearchViewModel. The view model's input type,
 * search query and valid state drive the search field and the button, and edits in the field flow
 * back into the query. Observer callbacks arrive through onFieldChange, which sets one dirty bit per
 * observable: 1 for input type, 2 for query and 4 for valid state. setViewModel sets 8 and invalidateAll sets
 * 16 to ask for a full pass. executeBindings later takes those bits and clears them under the object lock, then
 * updates only the views whose bits are set, so callers change state first and leave the view work
 * to executeBindings.
 */
package app.binding;

import com.igoe.fismobile.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import feature.employee.EmployeeSearchViewModel;

public final class FragmentImpersonationBinding extends FieldBinding {
    /**
     * Maps the layout ids of the remaining views to their slots in the 13-entry bindings array;
     * slots 0 to 2 hold the root LinearLayout, the EditText and the Button.
     */
    public static final SparseIntArray sViewIds;
    /**
     * One listener instance lives as long as the binding; executeBindings attaches it to the search input only
     * on a full pass (bit 16).
     */
    public final SearchByListener searchListener;

    /**
     * Set of pending-change bits; every write happens inside synchronized (this), so a onFieldChange callback
     * and a running executeBindings cannot lose each other's updates.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(com.igoe.fismobile.R.id.impersonationLogout, 3);
        sViewIds.put(com.igoe.fismobile.R.id.title, 4);
        sViewIds.put(com.igoe.fismobile.R.id.searchByLayout, 5);
        sViewIds.put(com.igoe.fismobile.R.id.search_by, 6);
        sViewIds.put(com.igoe.fismobile.R.id.searchBy_spinner, 7);
        sViewIds.put(com.igoe.fismobile.R.id.dropdown_icon, 8);
        sViewIds.put(com.igoe.fismobile.R.id.searchByTypeLayout, 9);
        sViewIds.put(com.igoe.fismobile.R.id.search_by_type_label, 10);
        sViewIds.put(com.igoe.fismobile.R.id.error_text, 11);
        sViewIds.put(com.igoe.fismobile.R.id.searchLayout, 12);
    }

    public FragmentImpersonationBinding(View view, DataBindingComponent bindingComponent) {
        // Builds the 13-slot bindings array from the root view and sViewIds, then hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewIds));
    }

    private FragmentImpersonationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[3], (Button) bindings[2], (Spinner) bindings[7], (TextView) bindings[10], (LinearLayout) bindings[9], (EditText) bindings[1], (LinearLayout) bindings[12]);
        this.searchListener = new SearchByListener();
        // invalidateAll() at the end of the constructor replaces this -1 with bit 16 alone, which passes every
        // mask in executeBindings, so the first pass updates everything.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        view.setTag(com.igoe.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.FieldBinding
    public void setViewModel(EmployeeSearchViewModel employeeSearchViewModel) {
        this.viewModel = employeeSearchViewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so the next executeBindings re-reads all three observables
            // from the new view model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change reported while the
            // views are being updated sets fresh bits for the next pass and is not wiped out.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmployeeSearchViewModel employeeSearchViewModel = this.viewModel;
        // These defaults apply when the view model or an observable is null: no query text, a
        // disabled button and input type 0.
        String query = null;
        boolean valid = false;
        int inputTypeValue = 0;
        // 31 is the union of all five bits. The masks below are 25 = 16|8|1 for input type, 26 =
        // 16|8|2 for the query and 28 = 16|8|4 for valid state. Example: a query change alone
        // gives flags 2, so only the 26 branches run and the button and input type stay untouched.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                androidx.databinding.ObservableInt inputType = employeeSearchViewModel != null ? employeeSearchViewModel.inputType : null;
                // The slot number passed here is the same localFieldId that onFieldChange dispatches on for
                // this observable; slots 1 and 2 below pair up the same way.
                updateRegistration(0, inputType);
                if (inputType != null) {
                    inputTypeValue = inputType.get();
                }
            }
            if ((flags & 26) != 0) {
                ObservableField<String> searchQuery = employeeSearchViewModel != null ? employeeSearchViewModel.searchQuery : null;
                updateRegistration(1, searchQuery);
                if (searchQuery != null) {
                    query = searchQuery.get();
                }
            }
            if ((flags & 28) != 0) {
                ObservableBoolean validState = employeeSearchViewModel != null ? employeeSearchViewModel.validState : null;
                updateRegistration(2, validState);
                // A missing validState counts as invalid, which keeps the search button disabled.
                valid = validState == null ? false : validState.get();
                if ((flags & 28) != 0) {
                    flags |= valid ? 64L : 32L;
                }
            }
        }
        if ((flags & 28) != 0) {
            this.searchButton.setEnabled(valid);
        }
        if ((flags & 25) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.searchInput.setInputType(inputTypeValue);
        }
        if ((flags & 26) != 0) {
            BindingAdapters.setText(this.searchInput, query);
        }
        // Only a full pass attaches the watcher, so it is installed once per invalidateAll() call and not on
        // every query or state change.
        if ((flags & 16) != 0) {
            BindingAdapters.setTextWatcher(this.searchInput, this.searchListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any setter, callback or invalidateAll() has left work that executeBindings has not yet
            // applied.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to 16 instead of ORed with it, because bit 16 alone already
            // selects every branch in executeBindings.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observable that changed (0 input type, 1 query, 2 valid state),
        // matching the slots used in executeBindings; any other id is ignored and returns false.
        if (localFieldId == 0) {
            return onChangeInputType((androidx.databinding.ObservableInt) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSearchQuery((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeValidState((ObservableBoolean) object, fieldId);
    }

    /**
     * Only fieldId 0 marks the input type dirty; any other property id returns false and leaves
     * the flags unchanged. The two handlers below follow the same rule for bits 2 and 4.
     */
    private boolean onChangeInputType(androidx.databinding.ObservableInt inputType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSearchQuery(ObservableField searchQuery, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeValidState(ObservableBoolean validState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    // Copies the edited search text back into the view model
    public class SearchByListener implements InverseBindingListener {
        public SearchByListener() {
        }

        /**
         * Stores nothing when no view model is bound or its searchQuery is null, so text typed
         * before setViewModel is not kept in any query field.
         */
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String textValue = BindingAdapters.getText(FragmentImpersonationBinding.this.searchInput);
            FragmentImpersonationBinding fragmentImpersonationBinding = FragmentImpersonationBinding.this;
            EmployeeSearchViewModel employeeSearchViewModel = fragmentImpersonationBinding.viewModel;
            if (employeeSearchViewModel == null) {
                return;
            }
            ObservableField<String> searchQuery = employeeSearchViewModel.searchQuery;
            if (searchQuery != null) {
                searchQuery.set(textValue);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EmployeeSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
