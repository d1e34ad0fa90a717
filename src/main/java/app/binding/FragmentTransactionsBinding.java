/*
 * Binds the fragment_transactions layout: it finds the searchButton (the fragment names it
 * resetButton when it sets the search click on it), searchInput, transaction list (callers name it
 * transactionList and transactionsList), emptyText, applyButton (opens the filters) and the
 * filtersBar that names the applied filters. It has no variables, so executeBindings only clears
 * the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import filterbar.FiltersBar;

import com.igoe.fismobile.R;

/**
 * Only looks up views; the fields below expose them, two of them under a second name.
 */
public class FragmentTransactionsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the field order in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.search_button, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.transaction_list, 3);
        sViewsWithIds.put(R.id.transactions_empty_text, 4);
        sViewsWithIds.put(R.id.transactions_filter_button, 5);
        sViewsWithIds.put(R.id.transactions_filters_bar, 6);
    }

    public final View searchButton;
    public final EditText searchInput;
    public final RecyclerView transactionList;
    /**
     * Refers to the same RecyclerView object as transactionList, so an adapter set through either
     * name applies to both.
     */
    public final RecyclerView transactionsList;
    public final TextView emptyText;
    public final View applyButton;
    /**
     * Refers to the same view as searchButton, so a click listener set through one name replaces
     * the one set through the other.
     */
    public final View resetButton;
    public final FiltersBar filtersBar;

    /**
     * Starts with every bit set. invalidateAll then sets it to 1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransactionsBinding(View root, DataBindingComponent bindingComponent) {
        // The size 7 is the root plus the six mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTransactionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchButton = (View) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.transactionList = (RecyclerView) bindings[3];
        // The alias is assigned after transactionList, so both names hold the same view.
        this.transactionsList = this.transactionList;
        this.emptyText = (TextView) bindings[4];
        this.applyButton = (View) bindings[5];
        // The alias is assigned after searchButton, so both names hold the same view.
        this.resetButton = this.searchButton;
        this.filtersBar = (FiltersBar) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Returns false for any id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding its mapper registers for this layout id. The result
        // is cast to this type by generic inference, so a mapper that returns another binding
        // class fails at the call site.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, root, attachToRoot);
    }
}
