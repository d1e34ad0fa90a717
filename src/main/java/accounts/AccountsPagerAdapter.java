/*
 * Serves pages for one of two pagers. The constructor used decides the mode, and data holds what
 * that mode needs. The context constructor sets mode 0, where the page count and titles follow
 * AccountsFilterType. The manager-only constructor sets mode 1, whose two pages are built from a
 * mail-order fragment and a GoodbuyRx card fragment.
 */
package accounts;

import android.content.Context;

import app.account.AccountUtilsKt;

import com.zenrador.fismobile.repository.model.account.AccountsFilterType;

import kotlin.jvm.internal.Intrinsics;

import savings.ui.GoodbuyRxCardFragment;
import savings.ui.MailOrderFragment;
import savings.ui.SavingsFragment;

// Type 0 pages through the account filter types, type 1 through the two savings pages
public final class AccountsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final int type;
    /**
     * Holds a Context in mode 0 and the result of a_2.B over the two savings fragments in mode 1;
     * each branch casts or ignores it according to type.
     */
    public final Object data;
    /** The accounts shown on the pages, when the owner sets them; null until then. */
    public java.util.List<com.zenrador.fismobile.repository.model.account.Account> accounts;

    public AccountsPagerAdapter(androidx.fragment.app.FragmentManager manager) {
        super(manager, 0);
        this.type = 1;
        this.data = com.google.gson.internal.a_2.B(new SavingsFragment[]{new MailOrderFragment(), new GoodbuyRxCardFragment()});
    }

    // Page count
    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                // One page per AccountsFilterType constant, in declaration order.
                return AccountsFilterType.values().length;
            default:
                return 2;
        }
    }

    // Page title
    @Override
    public final CharSequence getPageTitle(int i) {
        switch (this.type) {
            case 0:
                // The cast to Context holds only in mode 0. The position indexes values()
                // directly, so it must be below the page count.
                String string = ((Context) this.data).getString(AccountUtilsKt.getTabTitleRes(AccountsFilterType.values()[i]));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(filterType.resId)");
                return string;
            default:
                // Savings pages have no title, so null is returned for every position.
                return null;
        }
    }

    // Page fragment: in mode 0 the account list of the filter type at that position, in mode 1
    // the savings fragment at that position.
    @Override
    public final androidx.fragment.app.Fragment getItem(int i) {
        switch (this.type) {
            case 0:
                return AccountListFragment.newInstance(AccountsFilterType.values()[i]);
            default:
                return (androidx.fragment.app.Fragment) ((java.util.List<?>) this.data).get(i);
        }
    }

    public AccountsPagerAdapter(Context context, androidx.fragment.app.FragmentManager manager) {
        super(manager, 1);
        this.type = 0;
        this.data = context;
    }
}
