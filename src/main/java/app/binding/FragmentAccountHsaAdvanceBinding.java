/*
 * Binds the fragment_account_hsa_advance layout: it finds the scrollView view and shows, in the
 * view tagged binding_2, the HSA advance still available on the account that the viewModel's
 * extra holds, again whenever the extra or its account changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import accountdetails.AccountDetailsViewModel;

import com.zenrador.fismobile.repository.model.account.Account;

import format.AmountFormatsKt;

import com.igoe.fismobile.R;

/**
 * The one binding in this set with live data: its text follows the view model's extra LiveData and
 * the account inside it.
 */
public class FragmentAccountHsaAdvanceBinding extends databinding.FragmentAccountHsaAdvanceBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
    }

    public long mDirtyFlags = -1L;

    /**
     * The amount text view at slot 2, kept here because the base constructor takes only the scroll
     * view.
     */
    private final TextView mAvailableText;

    public FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root, the scroll view found by id, and slot 2 for the view found by its
        // binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 2 tells the base class to track two observed fields: 0 for the LiveData and 1 for
        // the extra.
        super(bindingComponent, root, 2, (NestedScrollView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        mAvailableText = (TextView) bindings[2];
        // Clears the tag that mapBindings used to locate this view.
        mAvailableText.setTag(null);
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
    public void setViewModel(AccountDetailsViewModel viewModel) {
        // Stored before the flag is raised, so the rebind reads the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any other bits; with only one flag in use, the result is 1L.
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model can be set only through setViewModel; this generic entry accepts nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change on either field 0 or field 1 marks the binding dirty, and returning true
            // asks the framework to rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives during this pass marks the binding dirty
            // again.
            mDirtyFlags = 0L;
        }
        LiveData<AccountDetailsViewModel.Extra> extraData = mViewModel == null ? null : mViewModel.getExtra();
        // Moves the LiveData observer to the current extraData; a null view model drops the
        // observation.
        updateLiveDataRegistration(0, extraData);
        AccountDetailsViewModel.Extra extra = extraData == null ? null : extraData.getValue();
        // Watches the extra object itself, so a change inside it also reaches onFieldChange.
        updateRegistration(1, extra);
        Account account = extra == null ? null : extra.getAccount();
        // With no account, the text keeps whatever it showed before; it is not cleared.
        if (account != null) {
            // Reads hsaAdvance, then current, then available, and shows that amount through
            // formatCurrency.
            mAvailableText.setText(AmountFormatsKt.formatCurrency(account.getHsaAdvance().getCurrent().getAvailable()));
        }
    }
}
