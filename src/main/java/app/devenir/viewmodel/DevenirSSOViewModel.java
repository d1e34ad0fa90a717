/*
 * Holds the screen state for a Devenir investment transfer: event sources for accounts, pending
 * transfers, partner, plan, HSA and document responses, the selected account, and the amount entry
 * with its validation flags. AmountField checks each typed amount against the account's HSASummary
 * limits, and canSubmit recomputes from that same field, so both need account, with its summary
 * and limits, set before any text arrives. The constructor only stores the provider and
 * repository, creates the sources and attaches observers.
 */
package app.devenir.viewmodel;

import androidx.biometric.y_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import app.repository.DevenirSsoProvider;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;

import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse;
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo;
import com.zenrador.fismobile.api.model.ApiInvestmentDocumentResponse;
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;
import com.zenrador.fismobile.api.model.ApiTrustPlanResponse;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;

import java.util.List;

import ii.k_2;

import kotlin.jvm.internal.Intrinsics;

import repository.continuations.AccountsRepository;

public final class DevenirSSOViewModel extends KoinBaseViewModel {
    public final EventFlow<List<Account>> accounts;
    public final EventFlow<String> amountInput;
    public final EventFlow<ApiInvestmentDocumentResponse> investmentDocumentResponse;
    public final EventFlow<Boolean> loading;
    public final EventFlow<ApiDataPartnerIDResponse> partnerIdResponse;
    public final EventFlow<List<ApiPendingTransferResponse>> pendingTransferList;
    public final EventFlow<ApiTrustPlanResponse> trustPlanResponse;
    public final EventFlow<ApiHSAAccountInfo> hsaAccountInfo;
    public final EventFlow<String> transferMessage;
    /**
     * The HSASummary of this account supplies both the minimum transfer and the available total;
     * the amount checks throw if either is missing.
     */
    public Account account;
    /**
     * Set by AmountField to the limit the entry broke, or to 0.0 when the entry is empty or in
     * range.
     */
    public final ObservableDouble amountValue;
    public final AmountField amountField;
    /**
     * TRUE while the typed amount is outside the account limits; FALSE for null, "." or empty text
     * and for valid input.
     */
    public final ObservableField<Boolean> amountError;
    /**
     * TRUE after an entry below the minimum and FALSE after one above the available total; other
     * entries leave it unchanged.
     */
    public final ObservableField<Boolean> amountTooLow;
    public final ObservableBoolean canSubmit;
    public Double minAmount;
    public final UserAwareLoadableRequest<List<ApiPendingTransferResponse>> pendingTransfers;
    /**
     * The Devenir portal address that the investment screen opens for an account.
     */
    public final UserAwareLoadableRequest<String> landingPageUrl;
    /**
     * The outcome of creating an investment account.
     */
    public final EventFlow<kotlin.Unit> createAccountResult;
    public final DevenirSsoProvider provider;
    public final AccountsRepository accountsRepository;

    public DevenirSSOViewModel(DevenirSsoProvider devenirSsoProvider, AccountsRepository accountsRepository) {
        super();
        Intrinsics.checkNotNullParameter(devenirSsoProvider, "provider");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.provider = devenirSsoProvider;
        this.accountsRepository = accountsRepository;
        this.amountInput = createSource();
        this.pendingTransfers = createTargetStore();
        this.landingPageUrl = createTargetStore();
        this.pendingTransferList = createSource();
        this.accounts = createSource();
        this.partnerIdResponse = createSource();
        this.hsaAccountInfo = createSource();
        this.transferMessage = createSource();
        this.trustPlanResponse = createSource();
        this.investmentDocumentResponse = createSource();
        this.loading = createSource();
        this.createAccountResult = createSource();
        this.minAmount = Double.valueOf(0.0d);
        this.amountValue = new ObservableDouble(0.0d);
        this.amountError = new ObservableField<>();
        this.amountTooLow = new ObservableField<>();
        // The accounts are loaded for the signed-in user as soon as the model exists.
        this.accounts.loadInScopeWithUser(y_2.g(this), (userInfo, scope, continuation) -> LoadAccountsContinuationKt.loadAccountsContinuation(this, userInfo, continuation));

        // amountField must exist before canSubmit, which registers it as a dependency and reads it
        // in get().
        this.amountField = new AmountField(this);
        // Passing amountField to the ObservableBoolean constructor makes canSubmit notify its
        // observers whenever the field changes; get() recomputes the answer on every read instead
        // of storing it.
        this.canSubmit = new ObservableBoolean(this.amountField) {
            @Override
            public final boolean get() {
                HSASummary hSASummary;
                HSASummary hSASummary2;
                DevenirSSOViewModel devenirSSOViewModel = DevenirSSOViewModel.this;
                CharSequence charSequence = (CharSequence) devenirSSOViewModel.amountField.get();
                boolean z = true;
                // Empty text can never be submitted.
                if (charSequence == null || charSequence.length() == 0) {
                    return false;
                }
                AmountField amountField = devenirSSOViewModel.amountField;
                // Text for which k_2.a0 reports true against "." is rejected before any parsing.
                if (k_2.a0((String) amountField.get(), ".", false)) {
                    return false;
                }
                String str = (String) amountField.get();
                // Text that is not a number makes parseDouble throw NumberFormatException.
                Double valueOf = str != null ? Double.valueOf(Double.parseDouble(str)) : null;
                Intrinsics.checkNotNull(valueOf);
                double doubleValue = valueOf.doubleValue();
                Account account2 = devenirSSOViewModel.account;
                Double minAutoTransferAmount = (account2 == null || (hSASummary2 = account2.getHsaSummary()) == null) ? null : hSASummary2.getMinAutoTransferAmount();
                Intrinsics.checkNotNull(minAutoTransferAmount);
                double doubleValue2 = minAutoTransferAmount.doubleValue();
                Account account = devenirSSOViewModel.account;
                Double totalAvailabletoInvest = (account == null || (hSASummary = account.getHsaSummary()) == null) ? null : hSASummary.getTotalAvailabletoInvest();
                Intrinsics.checkNotNull(totalAvailabletoInvest);
                // Submittable only within the inclusive range from minimum to available. For
                // example, with minimum 50 and available 1000, both 50 and 1000 pass, while 49.99
                // and 1000.01 fail.
                if (doubleValue <= totalAvailabletoInvest.doubleValue() && doubleValue2 <= doubleValue) {
                    return z;
                }
                return false;
            }
        };
    }
}
