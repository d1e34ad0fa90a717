/*
 * Binds the fragment_add_dependent_accounts layout: the accountsList to tick the new dependent's
 * accounts on and the submitButton. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentAddDependentAccountsBinding extends ViewDataBinding {

    /**
     * Slot 1 holds the account list and slot 2 the submit button. Slot 0 stays for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accounts_list, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    public final RecyclerView accountsList;
    public final Button submitButton;

    public long mDirtyFlags = -1L;

    public FragmentAddDependentAccountsBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 3 slots: the root, the list and the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAddDependentAccountsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.accountsList = (RecyclerView) bindings[1];
        // The view with id submit_button must be a Button, or this cast throws ClassCastException
        // during construction.
        this.submitButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once both view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps the binding pending until executeBindings runs.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only drops the pending state.
            mDirtyFlags = 0L;
        }
    }
}
