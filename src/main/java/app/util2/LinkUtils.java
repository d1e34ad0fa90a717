/*
 * Hands links and addresses to other apps through VIEW intents. confirmMapDirections first shows a
 * two-button dialog whose message comes from a localized template and the address; only the second
 * button launches a directions URI built from that address. openLink launches any URI string
 * directly and swallows failures.
 */
package app.util2;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.clicklistener.BaseFragment;
import app.dialog.AlertDialog;
import app.util.UiHelpers;

public final class LinkUtils {
    public static final void confirmMapDirections(final BaseFragment<?> baseFragment, final String str) {
        uf.j_2.f(baseFragment, "baseActivity");
        // A null address, or one that ii.k_2.b0 rejects, returns before any dialog is shown.
        if (str == null || ii.k_2.b0(str)) {
            return;
        }
        String languageStringValue = UiHelpers.getLanguageStringValue("open_application_with_link");
        String string = baseFragment.getString(com.igoe.fismobile.R.string.label_first_dynamic_string);
        uf.j_2.e(string, "baseActivity.getString(R\u2026bel_first_dynamic_string)");
        // "Yes" (index 1) opens the address in Google Maps directions
        final class MapDirectionsAction extends uf.k_2 implements tf.l_2 {
            public MapDirectionsAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int intValue = ((Number) obj).intValue();
                if (intValue != 0 && intValue == 1) {
                    String str2 = str;
                    if (!(str2 == null || ii.k_2.b0(str2))) {
                        // The address goes into both the q and destination query parameters, and
                        // appendQueryParameter encodes it, so spaces or commas in the address are
                        // escaped.
                        Uri build = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon().appendQueryParameter("q", str2).appendQueryParameter("destination", str2).build();
                        Intent intent = new Intent("android.intent.action.VIEW", build);
                        baseFragment.startActivity(intent);
                    }
                }
                return if_.b0_2.a;
            }
        }
        // The labels are ordered No then Yes, which gives Yes index 1, the index
        // MapDirectionsAction acts on; the message is replaceText applied to the template, the
        // label_first_dynamic_string resource and the address.
        baseFragment.showDialog(AlertDialog.Factory.newInstance(ViewExtensionsKt.replaceText(languageStringValue, string, str), null, new String[]{UiHelpers.getLanguageStringValue("No"), UiHelpers.getLanguageStringValue("Yes")}, true, true, AlertDialog.Orientation.HORIZONTAL, new MapDirectionsAction()), true);
    }

    public static final void openLink(FragmentActivity fragmentActivity, String str) {
        uf.j_2.f(fragmentActivity, "owner");
        uf.j_2.f(str, "link");
        try {
            // Any exception, such as there being no activity able to handle the URI, is caught and
            // ignored, so a bad link does nothing visible.
            fragmentActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Exception unused) {
        }
    }
}
