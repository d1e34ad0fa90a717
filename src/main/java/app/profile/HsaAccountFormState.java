/*
 * Form state of the HSA contribution bank account screen: the account type, the bank account
 * fields with their validation (the account name and number must not be blank, the routing number
 * has nine digits, each confirmation must equal its field), the masked copies of the account
 * number, the values the account had before editing, the HSA accounts and the one chosen, the
 * profile whose bank account may be used, and whether the screen creates or edits an account.
 * The custodian picker is enabled only while no account is preselected.
 */
package app.profile;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util2.AlwaysValidCheck;
import app.util2.EqualTextValidator;
import app.util2.FieldValidators;
import app.util2.ValidatedField;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HsaAccountFormState {
    public final ObservableBoolean canUseProfileBankAccount = new ObservableBoolean(true);
    public final ObservableField<AccountType> accountType = new ObservableField<>();
    public final ValidatedField<String> accountName = new ValidatedField<>(validators(FieldValidators.notBlankValidator()), null);
    public final ValidatedField<String> bankName = new ValidatedField<>(validators(), null);
    public final ValidatedField<String> routingNumber = new ValidatedField<>(validators(FieldValidators.createPatternValidator("ROUTING_NUMBER", Collections.singletonList("[000000000]"), "\\d{9}", AlwaysValidCheck.INSTANCE)), null);
    public final ValidatedField<String> routingNumberConfirmation = new ValidatedField<>(validators(new EqualTextValidator(routingNumber.value)), null);
    public final ValidatedField<String> accountNumber = new ValidatedField<>(validators(FieldValidators.notBlankValidator()), null);
    public final ValidatedField<String> confirmAccountNumber = new ValidatedField<>(validators(new EqualTextValidator(accountNumber.value)), null);
    public final ValidatedField<String> maskedAccountNumber = new ValidatedField<>(validators(), null);
    public final ValidatedField<String> maskedConfirmAccountNumber = new ValidatedField<>(validators(), null);
    public final ObservableField<String> originalAccountNumber = new ObservableField<>();
    public final ObservableField<String> originalRoutingNumber = new ObservableField<>();
    public final ObservableField<List<Account>> accounts = new ObservableField<>();
    public final ObservableField<Account> selectedAccount = new ObservableField<>();
    public final ObservableBoolean isAccountPreselected = new ObservableBoolean(false);
    public final ObservableBoolean custodianPickerEnabled = new ObservableBoolean(isAccountPreselected) {
        @Override
        public boolean get() {
            return !isAccountPreselected.get();
        }
    };
    public ProfileUser profileUser;
    public final ObservableBoolean creating = new ObservableBoolean(true);
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final ObservableBoolean returnToDetails = new ObservableBoolean(true);

    private static ArrayList<Object> validators(Object... validators) {
        ArrayList<Object> list = new ArrayList<>();
        Collections.addAll(list, validators);
        return list;
    }
}
