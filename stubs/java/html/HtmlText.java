/*
 * Stands for androidx.core.text.HtmlCompat under a half-cleaned name; parse and fromHtml are both
 * HtmlCompat.fromHtml.
 */
package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }

    public static Spanned parse(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
