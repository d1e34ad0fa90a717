/*
 * Binds a contribution confirmation screen. It shows account name, amount, date, tax year and
 * withdrawal account rows from the contribution held by a ResourceViewModel, and enables the
 * submit button from a ToggleViewModel's enabledObservable state. The two setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, and for each set
 * group it re-registers the observable it reads, computes a display value and applies it to the
 * matching row. The tax-year text is derived from the contribution without any observable
 * registration, so it refreshes only when the contribution view model is set or everything is
 * invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.adapters.BindingAdapters;
import app.account.ContributionYearMappingsKt;
import app.coroutines.DateFormats;
import app.contribution.viewmodel.ResourceViewModel;
import app.util2.ValidatedField;
import app.viewmodel.user.ToggleViewModel;

public final class ContributionDetailsBinding extends ContributionPreviewBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 withdrawal account, 2 checked, 4 amount value, 8 account, 16 date, 32 confirmation
     * model set, 64 contribution model set, 128 full invalidation. Bits 256 and 512 appear only in
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;
    public final TextView accountNameText;
    public final DetailsRow withdrawalAccountRow;

    static {
        // The checkbox is found by resource id into slot 7. It is handed to the parent type and
        // gets no bound value here.
        VIEWS_WITH_IDS.put(R.id.acknowledge_checkBox, 7);
    }

    public ContributionDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 root TitledLinearLayout, 1 account name text, 2 to 4 detail rows, 5
        // withdrawal row, 6 submit button, 7 checkbox.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ContributionDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, root, (CheckBox) objArr[7], (DetailsRow) objArr[4], (DetailsRow) objArr[3], (DetailsRow) objArr[2], (Button) objArr[6]);
        this.amountRow.setTag(null);
        this.dateRow.setTag(null);
        this.taxYearRow.setTag(null);
        ((TitledLinearLayout) objArr[0]).setTag(null);
        this.accountNameText = (TextView) objArr[1];
        this.accountNameText.setTag(null);
        this.withdrawalAccountRow = (DetailsRow) objArr[5];
        this.withdrawalAccountRow.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included layouts, so pending work depends on this binding's own flags only.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 replaces all pending bits. 128 is part of every mask checked in
            // executeBindings, so the next pass refreshes every row and the button.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setConfirmationViewModel(ToggleViewModel confirmationViewModel) {
        this.confirmationViewModel = confirmationViewModel;
        synchronized (this) {
            // Bit 32 falls only inside mask 162, so a new confirmation model affects just the
            // submit button.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setContributionViewModel(ResourceViewModel contributionViewModel) {
        this.contributionViewModel = contributionViewModel;
        synchronized (this) {
            // Bit 64 is in masks 221 and 192 to 208, so a new contribution model refreshes every
            // detail row, but not the button.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int i = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToggleViewModel confirmationViewModel = this.confirmationViewModel;
        ResourceViewModel contributionViewModel = this.contributionViewModel;
        boolean z;
        // 162 is 128 + 32 + 2. safeUnbox turns a missing or null checked value into false, which
        // leaves the button disabled.
        if ((162 & dirtyFlags) != 0) {
            ObservableField<Boolean> createUserStatus;
            if (confirmationViewModel != null) {
                createUserStatus = confirmationViewModel.enabledObservable;
            } else {
                createUserStatus = null;
            }
            updateRegistration(1, createUserStatus);
            z = ViewDataBinding.safeUnbox(createUserStatus != null ? createUserStatus.get() : null);
        } else {
            z = false;
        }
        String contributionYearText;
        String bankAccountName;
        String accountHeader;
        String dateText;
        String amountStr;
        // 221 is 128 + 64 + 16 + 8 + 4 + 1, the union of the row masks. If only the date changed
        // (bit 16), this block runs, but only the 208 branch reads anything.
        if ((221 & dirtyFlags) != 0) {
            MakeContribution contribution;
            if (contributionViewModel != null) {
                contribution = contributionViewModel.detailsViewModel;
            } else {
                contribution = null;
            }
            // 192 is just the model-set and invalidate bits. The year is read directly and never
            // registered, so a later year change does not refresh this row by itself.
            if ((192 & dirtyFlags) != 0) {
                int yearLabel = ContributionYearMappingsKt.toLabelRes(contribution != null ? contribution.getContributionYear() : null);
                contributionYearText = this.getRoot().getContext().getString(yearLabel);
            } else {
                contributionYearText = null;
            }
            if ((196 & dirtyFlags) != 0) {
                ValidatedField contributionAmount;
                if (contribution != null) {
                    contributionAmount = contribution.getContributionAmount();
                } else {
                    contributionAmount = null;
                }
                ObservableField value;
                if (contributionAmount != null) {
                    value = contributionAmount.value;
                } else {
                    value = null;
                }
                updateRegistration(2, value);
                // A null amount field or a null value is still passed on, so the formatting helper
                // receives null in that case.
                amountStr = com.google.gson.internal.a_2.b(value != null ? (Double) value.get() : null);
            } else {
                amountStr = null;
            }
            if ((193 & dirtyFlags) != 0) {
                ObservableField<ExternalBankAccountInfo> accountReq;
                if (contribution != null) {
                    accountReq = contribution.getWithdrawalAccount();
                } else {
                    accountReq = null;
                }
                // The withdrawal-account field is registered in slot 0 so that replacing the
                // chosen bank account marks bit 1 and refreshes this row.
                updateRegistration(0, accountReq);
                ExternalBankAccountInfo bankAccount;
                if (accountReq != null) {
                    bankAccount = (ExternalBankAccountInfo) accountReq.get();
                } else {
                    bankAccount = null;
                }
                boolean hasBankAccount = bankAccount != null;
                if ((193 & dirtyFlags) != 0) {
                    // This only changes the local dirtyFlags copy. Nothing later tests 256 or 512,
                    // so it does not change which rows are updated.
                    dirtyFlags |= hasBankAccount ? 512 : 256;
                }
                bankAccountName = bankAccount != null ? bankAccount.getBankAcctNickName() : null;
                // 0 is View.VISIBLE and 8 is View.GONE, so the withdrawal row is hidden when no
                // bank account is chosen.
                if (hasBankAccount) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                bankAccountName = null;
            }
            if ((200 & dirtyFlags) != 0) {
                ObservableField<Account> accountField;
                if (contribution != null) {
                    accountField = contribution.getAccount();
                } else {
                    accountField = null;
                }
                updateRegistration(3, accountField);
                Account account;
                if (accountField != null) {
                    account = (Account) accountField.get();
                } else {
                    account = null;
                }
                if (account != null) {
                    // With no account, or an empty field, the header stays null and the account
                    // name text receives null.
                    accountHeader = account.getDisplayHeader();
                } else {
                    accountHeader = null;
                }
            } else {
                accountHeader = null;
            }
            if ((208 & dirtyFlags) != 0) {
                ObservableField<org.threeten.bp.LocalDate> dateField;
                if (contribution != null) {
                    dateField = contribution.getContributionDate();
                } else {
                    dateField = null;
                }
                updateRegistration(4, dateField);
                org.threeten.bp.LocalDate local;
                if (dateField != null) {
                    local = dateField.get();
                } else {
                    local = null;
                }
                String str5;
                if (local != null) {
                    str5 = DateFormats.formatter.format(local);
                } else {
                    str5 = null;
                }
                // When there is no date, or formatting returns null, the row gets blank text
                // rather than null.
                dateText = str5 == null ? "" : str5;
            } else {
                dateText = null;
            }
        } else {
            dateText = null;
            bankAccountName = null;
            accountHeader = null;
            contributionYearText = null;
            amountStr = null;
        }
        // Each row is written only when its own mask matches, so rows whose inputs did not change
        // keep their current text.
        if ((196 & dirtyFlags) != 0) {
            this.amountRow.setValue(amountStr);
        }
        if ((208 & dirtyFlags) != 0) {
            this.dateRow.setValue(dateText);
        }
        if ((192 & dirtyFlags) != 0) {
            this.taxYearRow.setValue(contributionYearText);
        }
        if ((200 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.accountNameText, accountHeader);
        }
        if ((193 & dirtyFlags) != 0) {
            // Visibility and value are written together under the same mask, so a hidden row still
            // receives the nickname value, which is null in that case.
            this.withdrawalAccountRow.setVisibility(i);
            this.withdrawalAccountRow.setValue(bankAccountName);
        }
        if ((dirtyFlags & 162) != 0) {
            this.submitButton.setEnabled(z);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.confirmationViewModel == variableId) {
            setConfirmationViewModel((ToggleViewModel) variable);
            return true;
        }
        if (BR.contributionViewModel == variableId) {
            setContributionViewModel((ResourceViewModel) variable);
            return true;
        }
        return false;
    }
}
