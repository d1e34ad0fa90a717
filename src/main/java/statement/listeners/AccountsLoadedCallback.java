/*
 * Observer callback that receives the fragment's account list. It runs the list through
 * filterAndSortAccounts with HsaOrVebaFilter, then keeps only HSA or VEBA accounts. Each kept
 * account is appended to statementItems and its display header to the header array, in the same
 * order, so a spinner position maps to the same index in statementItems. Every kept account also
 * rebuilds the spinner adapter from the headers gathered so far, reselects the current account and
 * reattaches AccountSpinnerSelectionListener. The state after the last account is therefore what
 * remains.
 */
package statement.listeners;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.binding.InvestmentAccountBinding;
import app.util2.HsaOrVebaFilter;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.igoe.fismobile.R;

import if_.b0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

import tf.l_2;

import uf.j_2;
import uf.k_2;

/** Filter list to HSA or VEBA, build spinner header array and accounts list, set adapter and selection, and listener (StatementFragment accounts observer). */
public final class AccountsLoadedCallback extends k_2 implements l_2<List<Account>, kotlin.Unit> {

    public AccountsLoadedCallback(StatementFragment statementFragment) {
        super(1);
        fragment = statementFragment;
    }

    public final StatementFragment fragment;

    @Override
    public final kotlin.Unit invoke(List<Account> o) {
        // The cast is unchecked. A null list skips all work but still returns b0_2.a, as the other
        // path does.
        List<Account> list = (List<Account>) o;
        if (list != null) {
            ArrayList<Account> filtered = ViewExtensionsKt.filterAndSortAccounts(list, HsaOrVebaFilter.INSTANCE);
            String[] headers = new String[0];
            ArrayList<Account> items = fragment.statementItems;
            // Clearing in place before refilling stops a repeated emission from duplicating
            // entries. If statementItems is null, no accounts are collected and spinner picks are
            // later ignored.
            if (items != null) {
                items.clear();
            }
            Iterator<Account> filterAndSortAccounts = filtered.iterator();
            while(true){
                // Reset on every pass. For example, an account that is neither HSA nor VEBA sets
                // it to false and is skipped before its header is added.
                boolean hsa = true;
                if (!filterAndSortAccounts.hasNext()){
                    break;
                }
                Object next = filterAndSortAccounts.next();
                Account account = (Account)next;
                if (!account.isHSA()) {
                    if (!account.isVEBA()) {
                        hsa = false;
                    }
                    if (!hsa) {
                        continue;
                    }
                }
                headers = (String[]) ArraysKt.plus(headers, account.getDisplayHeader());
                if (items != null) {
                    items.add((Account)next);
                }
                Spinner spinner;
                InvestmentAccountBinding binding = fragment.binding;
                // Spinner work is skipped when the binding or its spinner is absent, while the
                // header array and item list still grow.
                if ((binding == null ? null : binding.accountSpinner) !=  null) {
                    Context context = fragment.getContext();
                    // Without a context the adapter is null, and setAdapter then receives null.
                    ArrayAdapter<String> spinnerAdapter = context == null ? null : new ArrayAdapter<>(context, R.layout.spinner_row, headers);
                    binding = fragment.binding;

                    Spinner spinner2;
                    if (binding == null) {
                        spinner = null;
                    } else {
                        spinner = binding.accountSpinner;
                    }

                    if (spinner != null) {
                        spinner.setAdapter(spinnerAdapter);
                    }

                    // Stops at the first index where j_2.a returns true for the fragment's current
                    // account header and that index's header. It calls getDisplayHeader on
                    // account.getValue() without a null check.
                    for(int i = 0; i < headers.length; ++i) {
                        boolean selected = j_2.a(fragment.getAccount().getDisplayHeader(), headers[i]);
                        if (selected) {
                            binding = fragment.binding;
                            if(binding != null){
                                spinner2 = binding.accountSpinner;
                            }else{
                                spinner2 = null;
                            }

                            if (spinner2 != null) {
                                spinner2.setSelection(i);
                            }
                            break;
                        }
                    }

                    binding = fragment.binding;
                    AdapterView adapterView = binding == null ? null : binding.accountSpinner;
                    if (adapterView != null) {
                        // Attached after the adapter and selection are set, on each pass, so the
                        // spinner always holds a listener bound to this fragment.
                        adapterView.setOnItemSelectedListener(new AccountSpinnerSelectionListener(fragment));
                    }
                }
            }
        }
        return b0_2.a;
    }
}
