/*
 * Connects the account-validation screen's views to an HsaContributionViewModel. The three amount
 * inputs write back into the view model's validated fields through inverse listeners.
 * executeBindings pushes values, error visibility, account details and the submit button state
 * back out. A change to any of seven observed objects, a view model swap or a full rebind each
 * sets one bit in mDirtyFlags, and executeBindings takes and clears those bits under the lock and
 * redoes only the parts they touch. The submit button reaches _internalCallbackOnClick through
 * ClickHandler, which checks the three amounts and then either starts one of two loads or marks
 * the fields dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.biometric.y_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.callback.ClickHandler;
import app.currency.BindingHelpers;
import app.functions.TwoArgFunction;
import com.zenrador.fismobile.repository.model.user.UserInfo;
import kotlin.coroutines.Continuation;
import app.profile.AccountValidationSubmitAction;
import app.profile.HsaAccountValidationAction;
import app.profile.HsaContributionViewModel;
import app.adapters.BindingAdapters;
import app.util.UiHelpers;
import app.util.ViewVisibility;
import app.util2.ValidatedField;
import app.util2.ErrorState;
import app.viewmodel.user.UserAwareLoadableRequest;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public final class FragmentAccountValidationBinding extends AccountValidationBindingBase implements ClickHandler.ClickListener {

    /**
     * Maps the validation info view's id to slot 12 of the 13-slot array built by mapBindings; the
     * constructor hands that slot to the base class as a TextView.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public final HorizontalLabeledContainerView amountOneField;
    public final HorizontalLabeledContainerView amountThreeField;
    public final HorizontalLabeledContainerView amountTwoField;
    public final HorizontalLabeledContainerView bankNameField;
    public final TextView bankNameText;
    public final HorizontalLabeledContainerView nicknameField;
    public final TextView nicknameText;

    public final Button submitButton;
    public final ClickHandler submitClickListener;
    public final TitledLinearLayout titleLayout;

    /**
     * Runs when the first amount input reports an edit: it reads the entered double and stores it,
     * boxed, in viewModel.amounts.employerAmount.value. If the view model or any link of that chain
     * is null, the edit is dropped without error. Setting the value changes an object observed in
     * slot 5, so the next executeBindings writes it back into amountOneInput.
     */
    public final InverseBindingListener firstAmountCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {

            double amount = amountOneInput.getValue();

            HsaContributionViewModel vm = viewModel;

            if (vm != null) {

                HsaContributionViewModel.AmountFields amounts = vm.amounts;

                if (amounts != null) {

                    ValidatedField field = amounts.employerAmount;

                    if (field != null) {

                        ObservableField value = field.value;

                        if (value != null) {
                            value.set(amount);
                        }
                    }
                }
            }
        }
    };

    /**
     * Same as firstAmountCallback, but for the second input: it writes into
     * amounts.employeeAmount.value, which is observed in slot 6.
     */
    public final InverseBindingListener secondAmountCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {

            double amount = amountTwoInput.getValue();

            HsaContributionViewModel vm = viewModel;

            if (vm != null) {

                HsaContributionViewModel.AmountFields amounts = vm.amounts;

                if (amounts != null) {

                    ValidatedField field = amounts.employeeAmount;

                    if (field != null) {

                        ObservableField value = field.value;

                        if (value != null) {
                            value.set(amount);
                        }
                    }
                }
            }
        }
    };

    /**
     * Same as firstAmountCallback, but for the third input: it writes into
     * amounts.totalAmount.value, which is observed in slot 4.
     */
    public final InverseBindingListener thirdAmountCallback = new InverseBindingListener()
    {
        @Override
        public final void onChange() {

            double amount = amountThreeInput.getValue();

            HsaContributionViewModel vm = viewModel;

            if (vm != null) {

                HsaContributionViewModel.AmountFields amounts = vm.amounts;

                if (amounts != null) {

                    ValidatedField field = amounts.totalAmount;

                    if (field != null) {

                        ObservableField value = field.value;

                        if (value != null) {
                            value.set(amount);
                        }
                    }
                }
            }
        }
    };
    /**
     * Pending work as a bit set. It starts as all ones, but the constructor's invalidateAll
     * replaces it with bit 8 alone. Bits above 8 are never stored here; executeBindings ORs them
     * only into its local copy to steer the rest of that pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.profile_account_validation_info, 12);
    }

    /**
     * The views array comes from mapBindings over 13 slots, with sViewIdMap supplying slot 12.
     */
    public FragmentAccountValidationBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewIdMap));
    }

    private FragmentAccountValidationBinding(View view, DataBindingComponent bindingComponent, Object[] views) {

        // Slots 6, 8 and 10 are the three amount inputs and slot 12 is the info text; all are
        // stored by the base class, and the inputs' tags are cleared just after.
        super(bindingComponent, view, (CurrencyEditTextView) views[6], (CurrencyEditTextView) views[8], (CurrencyEditTextView) views[10], (TextView) views[12]);

        amountOneInput.setTag(null);
        amountTwoInput.setTag(null);
        amountThreeInput.setTag(null);

        titleLayout = (TitledLinearLayout) views[0];
        titleLayout.setTag(null);

        nicknameField = (HorizontalLabeledContainerView) views[1];
        nicknameField.setTag(null);

        submitButton = (Button) views[11];
        submitButton.setTag(null);

        nicknameText = (TextView) views[2];
        nicknameText.setTag(null);

        bankNameField = (HorizontalLabeledContainerView) views[3];
        bankNameField.setTag(null);

        bankNameText = (TextView) views[4];
        bankNameText.setTag(null);

        amountOneField = (HorizontalLabeledContainerView) views[5];
        amountOneField.setTag(null);

        amountTwoField = (HorizontalLabeledContainerView) views[7];
        amountTwoField.setTag(null);

        amountThreeField = (HorizontalLabeledContainerView) views[9];
        amountThreeField.setTag(null);

        // Tagging the root view with this binding under R.id.dataBinding lets the data binding
        // library find the binding again from the view.
        view.setTag(R.id.dataBinding, this);

        // Only one ClickHandler is created, with id 1, so _internalCallbackOnClick never needs to check the
        // id it receives. invalidateAll then sets bit 8 so the first executeBindings binds
        // everything, including the static texts and listeners.
        submitClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(HsaContributionViewModel vm) {

        // Swapping the view model sets bit 7. Every mask in executeBindings except the full-rebind
        // one includes bit 7, so the next pass rereads all fields from the new view model and
        // re-registers observers on the new objects.
        viewModel = vm;

        synchronized (this) {
            mDirtyFlags |= 128L;
        }

        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Handles the submit tap. With no view model nothing happens; otherwise the submit event is
     * logged first, even if validation then fails.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId) {

        HsaContributionViewModel vm = viewModel;

        if (vm != null) {

            HsaContributionViewModel.AmountFields amounts;
            boolean validAmounts;

            AnalyticsEventType event = AnalyticsEvents.ACCOUNT_VALIDATION_SUBMIT;
            AnalyticsTracker.logEvent(vm.analyticsService, event);

            // The check calls isValid on all three amounts itself, independent of the enabled
            // state that executeBindings last set on the button.
            amounts = vm.amounts;

            validAmounts = (amounts.employerAmount.isValid() &&
                    amounts.employeeAmount.isValid() &&
                    amounts.totalAmount.isValid());

            if (validAmounts) {

                // With no account in the view model, the request goes through hsaNumber with
                // AccountValidationSubmitAction; with an account, it goes through submitEnabled
                // with HsaAccountValidationAction. Both receive the scope returned by y_2.g for
                // the view model.
                if (vm.account == null) {

                    CoroutineScope scope = y_2.g(vm);
                    TwoArgFunction function = (userInfo, requestScope, continuation) -> new AccountValidationSubmitAction(vm).invoke((UserInfo) userInfo, (Continuation) continuation);

                    UserAwareLoadableRequest hsaNumber = vm.hsaNumber;

                    hsaNumber.loadInScopeWithUser(scope, function);

                } else {

                    CoroutineScope scope = y_2.g(vm);
                    TwoArgFunction function = (userInfo, requestScope, continuation) -> new HsaAccountValidationAction(vm).invoke((UserInfo) userInfo, (Continuation) continuation);

                    UserAwareLoadableRequest enabled = vm.submitEnabled;

                    enabled.loadInScopeWithUser(scope, function);
                }

            } else {

                // All three amounts are marked dirty, including valid ones. Any resulting change
                // to their errorState flags reaches this binding through slots 1 to 3 and
                // updates error visibility on the next pass.
                amounts.employerAmount.markDirty();
                amounts.employeeAmount.markDirty();
                amounts.totalAmount.markDirty();
            }
        }
    }

    /**
     * Copies the pending bits under the lock and zeroes them, so changes that arrive during the
     * pass set fresh bits for the next one.
     */
    @Override
    public final void executeBindings() {

        long flags;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bits 0-6 track the observed fields, bit 7 the view model and bit 8 a full rebind
        HsaContributionViewModel vm = this.viewModel;

        ValidatedField secondAmount = null;
        HsaContributionViewModel.AmountFields amounts;
        ErrorState secondCombinedState;
        Double secondValue;
        boolean firstCombined;
        Double firstValue;
        ValidatedField thirdAmount;
        ErrorState thirdCombinedState;
        boolean thirdCombined;
        Double thirdValue;
        boolean hasAccount;
        String bankName;
        String nickname;
        boolean secondCombined;

        // 511 covers bits 0 to 8. Each mask below names what a value depends on; for example, 457
        // = 256+128+64+8+1 means the second amount is read when a full rebind, a new view model,
        // its value field, its error flag or the amounts object changed.
        if ((flags & 511L) != 0L) {

            amounts = vm != null ? vm.amounts : null;

            // Registering slot 0 on the current amounts object, which may be null, keeps
            // observation on whatever the view model holds now.
            updateRegistration(0, amounts);

            if ((flags & 457L) != 0L) {

                secondAmount = amounts != null ? amounts.employeeAmount : null;

                // 393 is bits 8, 7, 3 and 0, so the second error flag is read here only if it or
                // one of its parents changed.
                if ((flags & 393L) != 0L) {

                    secondCombinedState = secondAmount != null ? secondAmount.errorState : null;

                    updateRegistration(3, secondCombinedState);

                    secondCombined = secondCombinedState != null ? secondCombinedState.get() : false;
                } else {
                    secondCombinedState = null;
                    secondCombined = false;
                }

                if ((flags & 449L) != 0L) {

                    ObservableField secondValueField = secondAmount != null ? secondAmount.value : null;

                    updateRegistration(6, secondValueField);

                    secondValue = secondValueField != null ? (Double) secondValueField.get() : null;
                } else {
                    secondValue = null;
                }
            } else {
                secondAmount = null;
                secondCombinedState = null;
                secondValue = null;
                secondCombined = false;
            }

            // 431 adds bits 2 and 3 to the first amount's own bits, because the first error flag
            // heads the chain that decides the submit button, and that chain depends on all three
            // flags.
            if ((flags & 431L) != 0L) {

                ValidatedField firstAmount = amounts != null ? amounts.employerAmount : null;

                // 399 is bits 0 to 3 plus 7 and 8, that is, anything that can change an error
                // flag. The result sets bit 12 (4096) when true or bit 11 (2048) when false. Only
                // 2048 makes the step further down read the second flag, which matters when, for
                // example, only bit 2 changed and the 393 block above was skipped.
                if ((flags & 399L) != 0L) {

                    ErrorState firstCombinedState = firstAmount != null ? firstAmount.errorState : null;
                    updateRegistration(1, firstCombinedState);

                    firstCombined = firstCombinedState != null ? firstCombinedState.get() : false;

                    if ((flags & 399L) != 0L) {
                        flags |= firstCombined ? 4096L : 2048L;
                    }
                } else {
                    firstCombined = false;
                }

                if ((flags & 417L) != 0L) {

                    ObservableField firstValueField = firstAmount != null ? firstAmount.value : null;
                    updateRegistration(5, firstValueField);

                    firstValue = firstValueField != null ? (Double) firstValueField.get() : null;
                } else {
                    firstValue = null;
                }
            } else {
                firstValue = null;
                firstCombined = false;
            }

            // 405 and 389 mirror the second amount's masks for the third, which uses slots 2 and
            // 4.
            if ((flags & 405L) != 0L) {

                thirdAmount = amounts != null ? amounts.totalAmount : null;

                if ((flags & 389L) != 0L) {

                    thirdCombinedState = thirdAmount != null ? thirdAmount.errorState : null;
                    updateRegistration(2, thirdCombinedState);

                    thirdCombined = thirdCombinedState != null ? thirdCombinedState.get() : false;
                } else {
                    thirdCombinedState = null;
                    thirdCombined = false;
                }

                if ((flags & 401L) != 0L) {

                    ObservableField thirdValueField = thirdAmount != null ? thirdAmount.value : null;
                    updateRegistration(4, thirdValueField);

                    thirdValue = thirdValueField != null ? (Double) thirdValueField.get() : null;
                } else {
                    thirdValue = null;
                }
            } else {
                thirdValue = null;
                thirdCombinedState = null;
                thirdAmount = null;
                thirdCombined = false;
            }

            // 384 is bits 7 and 8: the account is not observed, so its nickname and bank name are
            // reread only with a new view model or a full rebind.
            if ((flags & 384L) != 0L) {

                HsaContributionAccount account = vm != null ? vm.account : null;

                hasAccount = account != null;

                if (account != null) {
                    nickname = account.getNickname();
                    bankName = account.getBankName();
                } else {
                    nickname = null;
                    bankName = null;
                }
            } else {
                hasAccount = false;
                nickname = null;
                bankName = null;
            }
        } else {
            nickname = null;
            thirdValue = null;
            amounts = null;
            bankName = null;
            thirdCombinedState = null;
            secondCombinedState = null;
            secondValue = null;
            firstValue = null;
            thirdAmount = null;
            hasAccount = false;
            thirdCombined = false;
            firstCombined = false;
            secondCombined = false;
        }

        // The second error flag is only needed when the first one is not set
        if ((flags & 2048L) != 0L) {

            if (amounts != null) {
                secondAmount = amounts.employeeAmount;
            }

            if (secondAmount != null) {
                secondCombinedState = secondAmount.errorState;
            }
            // Registering slot 3 here keeps the observer on the second flag even when this late
            // step is the first place it is read.
            updateRegistration(3, secondCombinedState);

            if (secondCombinedState != null) {
                secondCombined = secondCombinedState.get();
            }
        }

        boolean firstOrSecondError;

        if ((flags & 399L) != 0L) {

            // If the first flag is set, the second is not consulted. Bit 10 (1024) or bit 9 (512)
            // then records the result, and only 512 makes the next step read the third flag.
            firstOrSecondError = firstCombined ? true : secondCombined;

            if ((flags & 399L) != 0L) {
                flags |= firstOrSecondError ? 1024L : 512L;
            }
        } else {
            firstOrSecondError = false;
        }

        // The third error flag is only needed when neither of the others is set
        if ((flags & 512L) != 0L) {

            if (amounts != null) {
                thirdAmount = amounts.totalAmount;
            }

            if (thirdAmount != null) {
                thirdCombinedState = thirdAmount.errorState;
            }
            updateRegistration(2, thirdCombinedState);

            if (thirdCombinedState != null) {
                thirdCombined = thirdCombinedState.get();
            }
        }

        boolean anyError;

        if ((flags & 399L) != 0L) {

            // anyError is true if any of the three flags is set. When it is false, bit 15 (32768)
            // requests the full validity check below; otherwise bit 16 (65536) is set.
            anyError = firstOrSecondError ? true : thirdCombined;

            if ((flags & 399L) != 0L) {
                flags |= anyError ? 65536L : 32768L;
            }
        } else {
            anyError = false;
        }

        boolean invalidForm;

        // Runs only when no error flag is set. A null amounts object counts as invalid, and so
        // does any amount failing isValid. Example: all flags false but the second amount invalid
        // gives invalidForm true and a disabled button.
        if ((flags & 32768L) != 0L) {
            invalidForm = !(amounts != null
                    && amounts.employerAmount.isValid()
                    && amounts.employeeAmount.isValid()
                    && amounts.totalAmount.isValid());
        } else {
            invalidForm = false;
        }

        boolean submitEnabled;

        if ((flags & 399L) != 0L) {

            // A set error flag forces the form invalid without running isValid. So the button is
            // enabled only when no flag is set and all three amounts pass isValid.
            if (anyError) {
                invalidForm = true;
            }

            if ((flags & 399L) != 0L) {
                flags |= invalidForm ? 16384L : 8192L;
            }

            submitEnabled = !invalidForm;
        } else {
            submitEnabled = false;
        }

        // Writes the first value back into its input when that value, the amounts object or the
        // view model changed, or on a full rebind. Values the user typed come back this way after
        // the inverse listener stores them.
        if ((flags & 417L) != 0L) {
            BindingHelpers.setAmountValue(amountOneInput, firstValue);
        }

        // Runs on bit 8 alone: listeners, the click handler, titles, labels and error texts are
        // set once per full rebind, and later passes only change values and visibility.
        if ((flags & 256L) != 0L) {

            BindingHelpers.bindValueCallback(amountOneInput, firstAmountCallback);
            BindingHelpers.bindValueCallback(amountTwoInput, secondAmountCallback);
            BindingHelpers.bindValueCallback(amountThreeInput, thirdAmountCallback);

            titleLayout.setTitle(UiHelpers.getLanguageStringValue("profile_validate_account"));
            nicknameField.setLabel(UiHelpers.getLanguageStringValue("hsa_contribution_account_account_nickname"));

            this.submitButton.setOnClickListener(submitClickListener);

            BindingAdapters.setText(submitButton, UiHelpers.getLanguageStringValue("submit"));

            bankNameField.setLabel(UiHelpers.getLanguageStringValue("hsa_contribution_account_bank_name"));

            amountOneField.setError(UiHelpers.getLanguageStringValue("profile_account_validation_please_enter_amount"));
            amountOneField.setLabel(UiHelpers.getLanguageStringValue("profile_account_validation_amount_one"));

            amountTwoField.setError(UiHelpers.getLanguageStringValue("profile_account_validation_please_enter_amount"));
            amountTwoField.setLabel(UiHelpers.getLanguageStringValue("profile_account_validation_amount_two"));

            amountThreeField.setError(UiHelpers.getLanguageStringValue("profile_account_validation_please_enter_amount"));
            amountThreeField.setLabel(UiHelpers.getLanguageStringValue("profile_account_validation_amount_three"));
        }

        if ((flags & 449L) != 0L) {
            BindingHelpers.setAmountValue(amountTwoInput, secondValue);
        }

        if ((flags & 401L) != 0L) {
            BindingHelpers.setAmountValue(amountThreeInput, thirdValue);
        }

        // The nickname and bank name rows show their labels only when the view model has an
        // account; with none, both texts are set to null.
        if ((flags & 384L) != 0L) {

            ViewVisibility.setLabelVisible(nicknameField, hasAccount);
            BindingAdapters.setText(nicknameText, nickname);

            ViewVisibility.setLabelVisible(bankNameField, hasAccount);
            BindingAdapters.setText(bankNameText, bankName);
        }

        // Uses the same 399 mask under which submitEnabled was computed, so the button is never
        // set from the default false of a skipped computation.
        if ((flags & 399L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }

        // 387 is bits 0, 1, 7 and 8: the first field's error visibility follows only its own flag,
        // not the combined chain.
        if ((flags & 387L) != 0L) {
            amountOneField.setErrorVisible(firstCombined);
        }

        if ((flags & 393L) != 0L) {
            amountTwoField.setErrorVisible(secondCombined);
        }

        if ((flags & 389L) != 0L) {
            amountThreeField.setErrorVisible(thirdCombined);
        }
    }

    /**
     * Returns true while any bit is set, including the bit 8 left by the constructor before the
     * first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces all pending bits with bit 8 rather than adding it. Almost every mask includes bit
     * 8, so the next pass redoes all the bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Routes a change notice from an observed slot to its handler. The slots match the
     * updateRegistration calls in executeBindings: 0 amounts, 1 first flag, 2 third flag, 3 second
     * flag, 4 third value, 5 first value, 6 second value. Returning true makes the library request
     * a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        switch (localFieldId) {
            case 0:
                return onChangeAmounts((HsaContributionViewModel.AmountFields) object, flag);
            case 1:
                return onChangeFirstError((ObservableBoolean) object, flag);
            case 2:
                return onChangeThirdError((ObservableBoolean) object, flag);
            case 3:
                return onChangeSecondError((ObservableBoolean) object, flag);
            case 4:
                return onChangeThirdValue((ObservableField) object, flag);
            case 5:
                return onChangeFirstValue((ObservableField) object, flag);
            case 6:
                return onChangeSecondValue((ObservableField) object, flag);
            default:
                return false;
        }
    }

    /**
     * Each handler reacts only to field id 0, sets its slot's bit (bit 1 here) and returns true;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeFirstError(ObservableBoolean amountValidation, int field) {

        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeThirdError(ObservableBoolean amountValidation, int field) {
        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSecondError(ObservableBoolean amountValidation, int field) {

        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeThirdValue(ObservableField observableDouble, int field) {
        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeFirstValue(ObservableField observableDouble, int field) {

        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSecondValue(ObservableField observableDouble, int field) {

        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    /**
     * Bit 0 appears in every mask except the full-rebind one, so a change on the amounts object
     * rereads all three amounts and the whole error chain.
     */
    private boolean onChangeAmounts(HsaContributionViewModel.AmountFields amountFields, int field) {

        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HsaContributionViewModel) variable);
            return true;
        }
        return false;
    }
}
