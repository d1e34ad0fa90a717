/*
 * Stands for androidx.core.text.HtmlCompat under the short name that R8 gave it.
 */
package a1;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class b_2 {
    private b_2() {
    }

    /** HtmlCompat.fromHtml(String, int). */
    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
