/*
 * Binds the fragment_account_contributions layout: it finds the bankAccountsButton, bankLinkButton,
 * bankLinkPrompt, includedContributions and scrollView views and hands them to
 * FragmentAccountContributionsBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentAccountContributionsBinding extends databinding.FragmentAccountContributionsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_accounts_button, 1);
        sViewsWithIds.put(R.id.bank_link_button, 2);
        sViewsWithIds.put(R.id.bank_link_prompt, 3);
        sViewsWithIds.put(R.id.included_contributions, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentAccountContributionsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountContributionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5]);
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
}
