/*
 * Reacts to the user picking an account in the tax-forms spinner by updating shared selection
 * state and starting a request for that account. The chosen position is used as an index into the
 * fragment's items list, so the spinner's rows must line up with that list.
 */
package app.taxform.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.biometric.y_2;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.ArrayList;

import app.viewmodel.opportunity.TaxFormViewModel;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

public final class AccountSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final TaxFormsFragment fragment;

    public AccountSpinnerSelectListener(TaxFormsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Checks.checkNotNullParameter(adapterView, "parent");
        ArrayList<Account> arrayList = this.fragment.items;
        // Before items exists, a selection is ignored entirely.
        if (arrayList != null) {
            Account selectedAccount = TaxFormsFragment.selectedAccount;
            Account itemAt = arrayList.get(i);
            // Writes the static selectedAccount that the click listeners read, and stores the
            // position that navigation and the accounts-loaded callback later reuse.
            TaxFormsFragment.selectedAccount = itemAt;
            this.fragment.spinnerPosition = Integer.valueOf(i);
            this.fragment.updateReassociationVisibility(TaxFormsFragment.SelectedAccountHolder.getSelectedAccount());
            TaxFormViewModel taxFormViewModel = this.fragment.getTaxFormViewModel();
            String flexAccountId = TaxFormsFragment.SelectedAccountHolder.getSelectedAccount().getFlexAccountId();
            CoroutineScope scope = y_2.g(taxFormViewModel);
            // Starts the account-change request with the new account's flexAccountId, in a scope
            // obtained from the view model.
            taxFormViewModel.loadTaxForms(flexAccountId);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Checks.checkNotNullParameter(adapterView, "parent");
    }
}
