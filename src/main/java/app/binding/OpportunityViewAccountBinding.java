/*
 * Binds the fragment_opportunity_view_account layout, the read-only direct-deposit account of the
 * opportunities flow: the action bar, the direct-deposit title layout and button, the "not set"
 * block with its create-account button, and the account's type, routing number, account number
 * and reimbursement method texts. Its variables are the shared ProfileViewModel (viewmodel) and
 * the shown account (account); the fragment writes the texts itself, so executeBindings only
 * clears the pending flags. The layout is not in the data-binding mapper, so inflate builds the
 * binding directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import app.withdrawal.WithdrawalAccountForm;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Dirty bits: 0x1 is viewmodel, 0x2 is account and 0x4 is the full invalidation;
 * hasPendingBindings is true while any of them is set.
 */
public class OpportunityViewAccountBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the fields below, and slot 0 is the root.
        sViewsWithIds.put(R.id.profile_menu_action_bar, 1);
        sViewsWithIds.put(R.id.direc_deposit_title_layout, 2);
        sViewsWithIds.put(R.id.direct_deposit, 3);
        sViewsWithIds.put(R.id.not_set, 4);
        sViewsWithIds.put(R.id.create_new_account, 5);
        sViewsWithIds.put(R.id.user_account_checking, 6);
        sViewsWithIds.put(R.id.user_account_routing, 7);
        sViewsWithIds.put(R.id.user_account_number, 8);
        sViewsWithIds.put(R.id.withdraw_method, 9);
    }

    public final View profileMenuActionBar;
    public final TitledLinearLayout direcDepositTitleLayout;
    public final View directDeposit;
    public final View notSet;
    public final View createNewAccount;
    public final TextView userAccountChecking;
    public final TextView userAccountRouting;
    public final TextView userAccountNumber;
    public final TextView withdrawMethod;

    public ProfileViewModel viewmodel;
    public WithdrawalAccountForm account;

    /**
     * Starts at -1 so every bit reads as pending until the constructor narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public OpportunityViewAccountBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OpportunityViewAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.profileMenuActionBar = (View) bindings[1];
        // Each cast requires the view in that slot to have the declared type; a mismatch throws
        // ClassCastException during construction.
        this.direcDepositTitleLayout = (TitledLinearLayout) bindings[2];
        this.directDeposit = (View) bindings[3];
        this.notSet = (View) bindings[4];
        this.createNewAccount = (View) bindings[5];
        this.userAccountChecking = (TextView) bindings[6];
        this.userAccountRouting = (TextView) bindings[7];
        this.userAccountNumber = (TextView) bindings[8];
        this.withdrawMethod = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OpportunityViewAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_opportunity_view_account, root, attachToRoot);
        // When attachToRoot is true, inflate returns the parent rather than the new view, so the
        // binding root is the parent's last child, the one just appended. For example, a parent
        // with two children before inflation holds the new view at index 2, which is 3 - 1. This
        // branch needs a non-null root.
        View bindingRoot = attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view;
        // Uses the default binding component set through DataBindingUtil, since none is passed in.
        return new OpportunityViewAccountBinding(bindingRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewmodel(ProfileViewModel viewmodel) {
        this.viewmodel = viewmodel;
        synchronized (this) {
            // ORs in 0x1 so that other pending bits survive; for example, 0x4 after construction
            // becomes 0x5, and a later setAccount makes it 0x7.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewModel, the same id that setVariable matches for this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAccount(WithdrawalAccountForm account) {
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        // Schedules a pass even though executeBindings changes no view for either variable.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any 0x1 or 0x2 already set; the pass that follows clears
            // everything anyway.
            mDirtyFlags = 0x4L;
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
        // Routes by id: viewModel goes to setViewmodel, account goes to setAccount, and any other
        // id returns false; a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewmodel((ProfileViewModel) variable);
            return true;
        }
        if (BR.account == variableId) {
            setAccount((WithdrawalAccountForm) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All three bits are cleared without reading viewmodel or account, so the views keep
            // whatever was written into them directly.
            mDirtyFlags = 0L;
        }
    }
}
