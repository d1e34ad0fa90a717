/*
 * Handles a pick in the account spinner. It stores the chosen account in StatementFragment's
 * static selectedAccount and the position in the fragment's spinnerPosition, then rebinds the
 * screen to that account. Finally it launches the historical-statements job for the account's flex
 * account id. The click listeners read both stored values later.
 */
package statement.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.biometric.y_2;

import statements.FlexAccountDeliveryRequest;
import pdf.PdfViewModel;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class AccountSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final StatementFragment fragment;

    public AccountSpinnerSelectionListener(StatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<Account> items = fragment.statementItems;
        // A null statementItems makes the pick a no-op. Position indexes this list directly, which
        // works because AccountsLoadedCallback adds items and headers in the same order.
        if (items != null) {
            Account account = items.get(position);
            // This is a static field, so the choice is shared by every listener that reads
            // StatementFragment.selectedAccount, including the ones on the delivery preference
            // screen.
            StatementFragment.selectedAccount = account;
            fragment.spinnerPosition = position;
            fragment.bindAccount(StatementFragment.Companion.getSelectedAccount());
            PdfViewModel viewModel = fragment.getPdfViewModel();
            String flexAccountId = StatementFragment.Companion.getSelectedAccount().getFlexAccountId();
            CoroutineScope scope = y_2.g(viewModel);
            FlexAccountDeliveryRequest request = new FlexAccountDeliveryRequest(viewModel, flexAccountId);
            // The Kotlin class implements the suspend function type with a wildcard list type, hence the raw cast.
            viewModel.getStatementsRequest().loadInScopeWithUser(scope, (kotlin.jvm.functions.Function3) request);
        }
    }

    /**
     * Leaves the previous selection and its loaded statements in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
