/*
 * When invoked, opens the mark-as-paid screen for the details fragment through the fragment's
 * static openMarkAsPaidScreen, then returns the shared fixed result.
 */
package accountactivity.list;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

public final class MarkAsPaidAction extends uf.k_2 implements tf.a_2 {
    public final AccountActivityDetailsFragment fragment;

    public MarkAsPaidAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AccountActivityDetailsFragment.openMarkAsPaidScreen(this.fragment);
        return if_.b0_2.a;
    }
}
