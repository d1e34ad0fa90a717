/*
 * When invoked, hands the details fragment to the same static openMarkAsPaidScreen that
 * MarkAsPaidAction uses, so both actions lead to that one screen.
 */
package accountactivity.list;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

public final class UnmarkAsPaidAction extends uf.k_2 implements tf.a_2 {
    public final AccountActivityDetailsFragment fragment;

    public UnmarkAsPaidAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AccountActivityDetailsFragment.openMarkAsPaidScreen(this.fragment);
        return if_.b0_2.a;
    }
}
