/*
 * Callback given an integer choice index: only index 1 opens the stored link from the stored
 * fragment through LinkUtils.openLink, and any other index does nothing.
 */
package app.util2;

import app.clicklistener.BaseFragment;

public final class OpenLinkAction extends uf.k_2 implements tf.l_2 {
    public final BaseFragment<?> activity;
    public final String link;

    public OpenLinkAction(BaseFragment<?> baseFragment, String str) {
        super(1);
        this.activity = baseFragment;
        this.link = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue != 0 && intValue == 1) {
            LinkUtils.openLink(activity, link);
        }
        return if_.b0_2.a;
    }
}
