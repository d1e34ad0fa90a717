/*
 * Binds the fragment_provider_search_results layout: it finds the titleText, pillMenu,
 * subtitleText, itemList and emptyText views and hands them to
 * FragmentProviderSearchResultsBinding. Setting viewModel marks the binding dirty; nothing in the
 * layout reads it yet, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.user.ProviderSearchViewModel;

import com.zenrador.fismobile.view.menu.PillMenuView;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentProviderSearchResultsBinding2 extends FragmentProviderSearchResultsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids fill slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.pill_menu, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.item_list, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
    }

    /**
     * Held here and not passed to the superclass constructor, which takes only the first four
     * views.
     */
    public final View emptyText;

    /**
     * -1 sets every bit, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentProviderSearchResultsBinding2(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root and the five ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentProviderSearchResultsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 4 must be a TextView, a PillMenuView, a TextView and a RecyclerView in that
        // order, or the casts throw.
        super(bindingComponent, root, (TextView) bindings[1], (PillMenuView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        this.emptyText = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, leaving bit 1 for viewModel changes.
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // variable is not in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ProviderSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProviderSearchViewModel viewModel) {
        // Stores the model before the flags change, so a pass triggered next sees the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in bit 1, which keeps a pending full invalidation (bit 2) intact.
            mDirtyFlags |= 1L;
        }
        // Notifies anyone observing this binding's own viewModel property, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there are no changes to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass reads nothing from viewModel; it only clears both bits.
            mDirtyFlags = 0L;
        }
    }
}
