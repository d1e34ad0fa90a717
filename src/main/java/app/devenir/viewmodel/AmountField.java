/*
 * Observable text of the transfer amount. On every set it stores the text, then checks it against
 * the view model's account limits and writes the outcome into amountValue, amountError and
 * amountTooLow. The text is published first, so observers such as canSubmit are notified before
 * the flags change.
 */
package app.devenir.viewmodel;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;

import kotlin.jvm.internal.Intrinsics;

public final class AmountField extends ObservableField {
    public final DevenirSSOViewModel viewModel;

    public AmountField(DevenirSSOViewModel devenirSSOViewModel) {
        this.viewModel = devenirSSOViewModel;
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        super.set(str);
        DevenirSSOViewModel devenirSSOViewModel = this.viewModel;
        // Starts from a failing state with no limit value; only the empty cases and the in-range
        // case clear amountError below.
        devenirSSOViewModel.amountValue.set(0.0d);
        devenirSSOViewModel.amountError.set(Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        // Null, "." and empty text do not count as an error and leave amountValue at 0.0.
        if (str == null || Intrinsics.areEqual(str, ".") || Intrinsics.areEqual(str, "")) {
            devenirSSOViewModel.amountError.set(bool);
            return;
        }
        // Any other non-numeric text makes parseDouble throw, and a missing account or summary
        // makes checkNotNull throw.
        double parseDouble = Double.parseDouble(str);
        Account account = devenirSSOViewModel.account;
        HSASummary hsaSummary = account != null ? account.getHsaSummary() : null;
        Double minAutoTransferAmount = hsaSummary != null ? hsaSummary.getMinAutoTransferAmount() : null;
        Intrinsics.checkNotNull(minAutoTransferAmount);
        // Below the minimum, for example minimum 50 and text "20", amountValue becomes 50,
        // amountTooLow becomes TRUE, and amountError stays TRUE.
        if (parseDouble < minAutoTransferAmount.doubleValue()) {
            ObservableDouble observableDouble2 = devenirSSOViewModel.amountValue;
            Account account3 = devenirSSOViewModel.account;
            HSASummary hsaSummary3 = account3 != null ? account3.getHsaSummary() : null;
            Double minAutoTransferAmount2 = hsaSummary3 != null ? hsaSummary3.getMinAutoTransferAmount() : null;
            Intrinsics.checkNotNull(minAutoTransferAmount2);
            observableDouble2.set(minAutoTransferAmount2.doubleValue());
            devenirSSOViewModel.amountTooLow.set(Boolean.TRUE);
            return;
        }
        double doubleValue = Double.parseDouble(str);
        Account account2 = devenirSSOViewModel.account;
        HSASummary hsaSummary2 = account2 != null ? account2.getHsaSummary() : null;
        Double totalAvailabletoInvest = hsaSummary2 != null ? hsaSummary2.getTotalAvailabletoInvest() : null;
        Intrinsics.checkNotNull(totalAvailabletoInvest);
        // Above the available total, for example available 1000 and text "1500", amountValue
        // becomes 1000, amountTooLow becomes FALSE, and amountError stays TRUE.
        if (doubleValue > totalAvailabletoInvest.doubleValue()) {
            ObservableDouble observableDouble = devenirSSOViewModel.amountValue;
            Account account4 = devenirSSOViewModel.account;
            HSASummary hsaSummary4 = account4 != null ? account4.getHsaSummary() : null;
            Double totalAvailabletoInvest2 = hsaSummary4 != null ? hsaSummary4.getTotalAvailabletoInvest() : null;
            Intrinsics.checkNotNull(totalAvailabletoInvest2);
            observableDouble.set(totalAvailabletoInvest2.doubleValue());
            devenirSSOViewModel.amountTooLow.set(bool);
            return;
        }
        // In range, for example "300", only amountError is cleared; amountValue stays 0.0.
        devenirSSOViewModel.amountError.set(bool);
    }
}
