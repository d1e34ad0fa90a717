/*
 * Adjusts the navigation builder it receives based on the fragment's current destination. From the
 * account activity graph it passes the account activity fragment id; from the details graph it
 * passes that graph's own id.
 */
package accountactivity.list;

import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.igoe.fismobile.R;

public final class NavigationPopHandler extends uf.k_2 implements tf.l_2 {
    public final AccountActivityDetailsFragment fragment;

    public NavigationPopHandler(AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder) o;
        uf.j_2.f(builder, "it");
        Integer currentDestinationId = ViewExtensionsKt.getCurrentDestinationId(this.fragment);
        // A null id or any other destination leaves the builder untouched; both boolean arguments
        // are false in either case.
        if (currentDestinationId != null && currentDestinationId.intValue() == R.id.account_activity_graph) {
            builder.setPopUpTo(R.id.account_activity_fragment, false);
        } else if (currentDestinationId != null) {
            if (currentDestinationId.intValue() == R.id.account_activity_details_graph) {
                builder.setPopUpTo(R.id.account_activity_details_graph, false);
            }
        }
        return if_.b0_2.a;
    }
}
