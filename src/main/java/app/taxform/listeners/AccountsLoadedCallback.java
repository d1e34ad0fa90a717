/*
 * Receives the loaded account list, keeps only the HSA accounts and shows their display headers in
 * the account spinner. It refills the fragment's items list, rebuilds the spinner adapter and
 * picks which row to select. It then installs AccountSpinnerSelectListener, which relies on items
 * for its position lookups. A null list leaves everything untouched, and the callback always
 * returns Unit.INSTANCE.
 */
package app.taxform.listeners;

import android.content.Context;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.igoe.fismobile.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import jf.ArrayHelper;

import app.binding.TaxFormsBinding;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import app.util2.ViewExtensionsKt;
import app.util2.HsaAccountFilter;

public final class AccountsLoadedCallback extends LambdaBase implements Callback2<List<Account>, Unit> {
    public final TaxFormsFragment fragment;

    public AccountsLoadedCallback(TaxFormsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Unit invoke(List<Account> o) {
        Spinner spinner;
        List<Account> list = (List) o;
        if (list != null) {
            String[] headerList = new String[0];
            Handler handler = ViewExtensionsKt.mainHandler;
            // filterAndSortAccounts with HsaAccountFilter sets the order, and the loop below still
            // checks isHSA on each result.
            ArrayList<Account> filterAndSortAccounts = ViewExtensionsKt.filterAndSortAccounts(list, HsaAccountFilter.INSTANCE);
            ArrayList<Account> arrayList = this.fragment.items;
            if (arrayList != null) {
                // Clearing first stops a repeated load from piling duplicates into items.
                arrayList.clear();
            }
            for (Account account : filterAndSortAccounts) {
                if (account.isHSA()) {
                    // headerList grows by one header per HSA account, kept beside the matching
                    // entry added to items.
                    headerList = (String[]) ArrayHelper.append(account.getDisplayHeader(), headerList);
                    ArrayList<Account> arrayList2 = this.fragment.items;
                    if (arrayList2 != null) {
                        arrayList2.add(account);
                    }
                    // The spinner work sits inside the loop, so the adapter is rebuilt after every
                    // HSA account. With three accounts it is set three times, and only the last
                    // time holds all three headers. With no binding or spinner, items is still
                    // filled.
                    TaxFormsBinding fragmentTaxFormsBinding = this.fragment.binding;
                    if ((fragmentTaxFormsBinding != null ? fragmentTaxFormsBinding.accountSpinner : null) != null) {
                        ArrayAdapter arrayAdapter = null;
                        Context context = this.fragment.getContext();
                        if (context != null) {
                            // Without a context the adapter stays null, and the spinner is given
                            // null.
                            arrayAdapter = new ArrayAdapter(context, R.layout.spinner_row, headerList);
                        }
                        TaxFormsBinding fragmentTaxFormsBinding2 = this.fragment.binding;
                        spinner = fragmentTaxFormsBinding2 != null ? fragmentTaxFormsBinding2.accountSpinner : null;
                        if (spinner != null) {
                            spinner.setAdapter(arrayAdapter);
                        }
                        int length = headerList.length;
                        int i = 0;
                        // Select the entry matching the fragment's account, or the saved position
                        while (i < length) {
                            // Compares each header against the fragment's current account; if
                            // nothing matches, no selection or spinnerPosition is set here.
                            if (!Checks.areEqual(this.fragment.getAccount().getDisplayHeader(), headerList[i])) {
                                i++;
                            } else {
                                // With pendingFlag true and a saved spinnerPosition, the saved
                                // position wins over the match, so a saved 2 is restored even if
                                // the match is at 0. Otherwise the match index is selected and
                                // saved.
                                if (Checks.areEqual(this.fragment.pendingFlag, true) && this.fragment.spinnerPosition != null) {
                                    TaxFormsBinding fragmentTaxFormsBinding3 = this.fragment.binding;
                                    Spinner spinner2 = fragmentTaxFormsBinding3 != null ? fragmentTaxFormsBinding3.accountSpinner : null;
                                    if (spinner2 != null) {
                                        Integer num = this.fragment.spinnerPosition;
                                        Checks.checkNotNull(num);
                                        spinner2.setSelection(num.intValue());
                                    }
                                } else {
                                    TaxFormsBinding fragmentTaxFormsBinding4 = this.fragment.binding;
                                    spinner = fragmentTaxFormsBinding4 != null ? fragmentTaxFormsBinding4.accountSpinner : null;
                                    if (spinner != null) {
                                        spinner.setSelection(i);
                                    }
                                    this.fragment.spinnerPosition = i;
                                }
                                break;
                            }
                        }
                        TaxFormsBinding fragmentTaxFormsBinding5 = this.fragment.binding;
                        spinner = fragmentTaxFormsBinding5 != null ? fragmentTaxFormsBinding5.accountSpinner : null;
                        if (spinner != null) {
                            // A new listener replaces the previous one on each pass, and it is
                            // attached only after the selection calls above.
                            spinner.setOnItemSelectedListener(new AccountSpinnerSelectListener(fragment));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
