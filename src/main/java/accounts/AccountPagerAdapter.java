/*
 * Pager adapter for one account's screens. The constructor eagerly creates one fragment per
 * AccountAction and stores each in fragmentsByAction, and most get the account under
 * "ACCOUNT_KEY". The transactions and high-yield fragments also get a boolean computed at
 * construction. The page count comes from the actions list, not from the map.
 */
package accounts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.clicklistener.BaseFragment;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import uf.j_2;

public final class AccountPagerAdapter
extends FragmentStateAdapter {
    /**
     * Keys follow the insertion order of the pairs at the end of the constructor, from BACK
     * through HSA_STATEMENTS, eleven entries.
     */
    public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;
    public boolean initialized;
    public final BaseFragment<?> baseActivity;
    /**
     * The list is cast, not copied, so the page count follows whatever list the caller passed.
     */
    public final List<AccountAction> actions;

    public AccountPagerAdapter(BaseFragment<?> baseActivity, FragmentManager fragmentManager, Lifecycle lifecycle, Account account, List<? extends AccountAction> actions, String actionName) {
        super(fragmentManager, lifecycle);
        this.baseActivity = baseActivity;
        this.actions = (List<AccountAction>) actions;

        // The BACK entry is a bare Fragment and gets no arguments.
        Fragment backFragment = new Fragment();

        // The static field is assigned before the details fragment is built. Its argument comes
        // from AccountDetailsFragment.AccountHolder.getAccount(), not directly from the account
        // parameter.
        AccountDetailsFragment.AccountHolder.setAccount(account);
        Fragment detailsFragment = new AccountDetailsFragment();
        detailsFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", AccountDetailsFragment.AccountHolder.getAccount())));

        Fragment contributionsFragment = new ContributionGraphFragment();
        contributionsFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        Fragment investmentsFragment = new InvestmentsFragment();
        investmentsFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        Fragment hsaAdvanceFragment = new HsaAdvanceFragment();
        hsaAdvanceFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        // True only when actionName matches "TRANSACTIONS" under j_2.a. For example, "DETAILS"
        // yields false, so the fragment gets ACTION_STATUS false.
        boolean transactionsSelected = j_2.a(actionName, AccountAction.TRANSACTIONS.name());
        Fragment transactionsFragment = new TransactionsFragment();
        transactionsFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account), new Pair<>("ACTION_STATUS", transactionsSelected)));

        Fragment preferencesFragment = new AccountPreferencesFragment();
        preferencesFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        // The opt-in value is read once here and stored in the bundle. Later changes to the
        // account do not reach this fragment's arguments.
        boolean highYieldOptIn = account.getHighYieldOptIn();
        Fragment highYieldFragment = new HighYieldFragment();
        highYieldFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account), new Pair<>("HIGH_YIELD_STATUS", highYieldOptIn)));

        Fragment beneficiariesFragment = new BeneficiariesViewModel();
        beneficiariesFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        Fragment taxFormsFragment = new TaxFormsFragment();
        taxFormsFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        Fragment statementFragment = new StatementFragment();
        statementFragment.setArguments(s9.b_2.a(new Pair<>("ACCOUNT_KEY", account)));

        // Every fragment is built whether or not its action appears in actions.
        fragmentsByAction = new LinkedHashMap<>(jf.g0_2.O(new Pair<>(AccountAction.BACK, backFragment),
                new Pair<>(AccountAction.DETAILS, detailsFragment),
                new Pair<>(AccountAction.CONTRIBUTIONS, contributionsFragment),
                new Pair<>(AccountAction.INVESTMENTS, investmentsFragment),
                new Pair<>(AccountAction.HSA_ADVANCE, hsaAdvanceFragment),
                new Pair<>(AccountAction.TRANSACTIONS, transactionsFragment),
                new Pair<>(AccountAction.PREFERENCES, preferencesFragment),
                new Pair<>(AccountAction.HIGH_YIELD, highYieldFragment),
                new Pair<>(AccountAction.VIEW_BENEFICIARIES, beneficiariesFragment),
                new Pair<>(AccountAction.TAX_FORM, taxFormsFragment),
                new Pair<>(AccountAction.HSA_STATEMENTS, statementFragment)));
    }

    /**
     * With three actions this returns 3, even though the map holds eleven fragments.
     */
    @Override
    public final int getItemCount() {
        return actions.size();
    }

    /**
     * The page at a position is the fragment built for the action at that position.
     */
    @Override
    public final Fragment createFragment(int position) {
        return fragmentsByAction.get(actions.get(position));
    }
}
