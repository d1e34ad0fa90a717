/*
 * Binds the fragment_hsa_contributions_account_form layout: it finds the accountNumberEdit,
 * accountTypeEdit, acknowledgeBox, confirmAccountNumberEdit, custodianText, shortNameEdit and
 * submitButton views and hands them to FragmentHsaContributionsAccountFormBinding. Setting viewModel
 * or toggleViewModel marks the binding dirty; a new viewModel fills the text fields from its form
 * state, and the name, routing, account and confirmation rows show their error text while their
 * field's error state is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.FragmentHsaContributionsAccountFormBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.profile.HsaContributionsAccountFormViewModel;
import app.util.UiHelpers;
import app.util2.ValidatedField;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.viewmodel.user.ToggleViewModel;

/**
 * Flag bits: 0x1 is viewModel set, 0x2 is toggleViewModel set, 0x4 is a full invalidation, and 0x8
 * to 0x40 are the four error-state fields. executeBindings tests 0x1, 0x4 and the mask 0x79; none
 * of its tests reads 0x2.
 */
public class FragmentHsaContributionsAccountFormBindingImpl extends FragmentHsaContributionsAccountFormBinding {

    /**
     * Slots 1 to 14 follow the order of the constructor arguments below; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_number_edit, 1);
        sViewsWithIds.put(R.id.account_type_edit, 2);
        sViewsWithIds.put(R.id.acknowledge_box, 3);
        sViewsWithIds.put(R.id.confirm_account_number_edit, 4);
        sViewsWithIds.put(R.id.custodian_text, 5);
        sViewsWithIds.put(R.id.short_name_edit, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.routing_number_edit, 8);
        sViewsWithIds.put(R.id.account_type_container, 9);
        sViewsWithIds.put(R.id.account_name_container, 10);
        sViewsWithIds.put(R.id.routing_number_container, 11);
        sViewsWithIds.put(R.id.account_number_container, 12);
        sViewsWithIds.put(R.id.confirm_account_number_container, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
    }

    public long mDirtyFlags = -1L;

    public FragmentHsaContributionsAccountFormBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 slots: the root plus the 14 ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentHsaContributionsAccountFormBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The local field count of 4 reserves the observable slots 0 to 3 that showError registers
        // the error states in.
        super(bindingComponent, root, 4, (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (android.widget.CheckBox) bindings[3], (android.widget.EditText) bindings[4], (View) bindings[5], (android.widget.EditText) bindings[6], (View) bindings[7], (android.widget.EditText) bindings[8], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[9], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[10], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[11], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[12], (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[13], (androidx.core.widget.NestedScrollView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, so a pass after invalidateAll reloads the error texts but fills no
            // field and leaves error visibility as it was, unless 0x1 or an error bit is pending
            // too.
            mDirtyFlags = 4L;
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
        // Each accepted id goes through its typed setter, so the flag bit and the change notice
        // come with it. The cast throws ClassCastException if the object has another type.
        if (BR.viewModel == variableId) {
            setViewModel((HsaContributionsAccountFormViewModel) variable);
            return true;
        }
        if (BR.toggleViewModel == variableId) {
            setToggleViewModel((ToggleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HsaContributionsAccountFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps bits already pending, so setting a view model between frames does not drop
            // an earlier error-state change.
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged informs listeners on the binding itself; requestRebind schedules
        // the pass that acts on bit 0x1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setToggleViewModel(ToggleViewModel toggleViewModel) {
        this.mToggleViewModel = toggleViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.toggleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 3 are the rows' error states, on bits 0x8 to 0x40.
        synchronized (this) {
            // Any change on a registered slot counts, whatever the fieldId. Example: slot 2, the
            // account number's error state, gives 8 << 2 = 0x20; returning true requests a rebind.
            mDirtyFlags |= 8L << localFieldId;
        }
        return true;
    }

    /**
     * A newly set view model fills the text fields from its form state (an edited account's
     * values), posted so that it runs after the fields' validators are attached to them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a flag set while this pass runs survives
            // and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so both blocks below work on the same view model.
        final HsaContributionsAccountFormViewModel viewModel = mViewModel;
        // Without a view model nothing is filled, and the fields keep whatever text they have.
        if ((dirtyFlags & 1L) != 0L && viewModel != null) {
            final app.profile.HsaAccountFormState formState = viewModel.getFormState();
            // formState is taken now, but each value is read when the posted task runs, not when
            // it is posted.
            app.util2.ViewExtensionsKt.mainHandler.post(() -> {
                fill(shortNameEdit, formState.accountName.value.get());
                fill(routingNumberEdit, formState.routingNumber.value.get());
                fill(accountNumberEdit, formState.accountNumber.value.get());
                fill(confirmAccountNumberEdit, formState.confirmAccountNumber.value.get());
            });
        }
        // Error texts come from the language lookup only on a full invalidation, that is the
        // constructor's first pass and any later invalidateAll. Setting a view model does not
        // reload them.
        if ((dirtyFlags & 4L) != 0L) {
            accountNameContainer.setError(UiHelpers.getLanguageStringValue("hsa_contribution_account_form_nickname_error"));
            routingNumberContainer.setError(UiHelpers.getLanguageStringValue("hsa_contribution_account_form_routing_number_error"));
            accountNumberContainer.setError(UiHelpers.getLanguageStringValue("withdrawal_account_validation_error_account_number"));
            confirmAccountNumberContainer.setError(UiHelpers.getLanguageStringValue("hsa_contribution_account_form_confirm_account_number_error"));
        }
        // 0x79 = 0x1 + 0x8 + 0x10 + 0x20 + 0x40, so a new view model or a change in any one error
        // state reruns all four rows. For example, a change at slot 3 gives 8 << 3 = 0x40, which
        // is inside the mask.
        if ((dirtyFlags & 0x79L) != 0L && viewModel != null) {
            final app.profile.HsaAccountFormState formState = viewModel.getFormState();
            showError(0, formState.accountName, accountNameContainer);
            showError(1, formState.routingNumber, routingNumberContainer);
            showError(2, formState.accountNumber, accountNumberContainer);
            showError(3, formState.confirmAccountNumber, confirmAccountNumberContainer);
        }
    }

    private void showError(int localFieldId, ValidatedField<String> field, HorizontalLabeledContainerView container) {
        // Registering on every pass points slot localFieldId at the current form state's error
        // state, so the fields of the latest view model are the ones watched.
        updateRegistration(localFieldId, field.errorState);
        // The row's error text shows or hides according to the error state's value at the time of
        // this pass.
        container.setErrorVisible(field.errorState.get());
    }

    private static void fill(android.widget.EditText editText, String value) {
        // A null value leaves the field's text as it is rather than clearing it.
        if (editText != null && value != null) {
            editText.setText(value);
        }
    }
}
