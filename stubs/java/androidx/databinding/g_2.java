/*
 * Stands for an R8 outline (a synthetic static that R8 placed in the data-binding package): a
 * string followed by the text of an object.
 */
package androidx.databinding;

public final class g_2 {
    private g_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
