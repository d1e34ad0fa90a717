/*
 * Stands for an R8 outline (a synthetic static that R8 placed in the activity-result package):
 * String.format over the first count arguments. The last argument is the expression text of
 * Kotlin's not-null check on the result, which String.format never fails.
 */
package androidx.activity.result;

import java.util.Arrays;

public final class d_2 {
    private d_2() {
    }

    public static String a(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
