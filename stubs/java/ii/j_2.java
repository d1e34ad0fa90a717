/*
 * Stands for kotlin.text.StringsKt (the __StringNumberConversionsJVMKt part) under the short
 * name that R8 gave it.
 */
package ii;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** StringsKt.toDoubleOrNull. */
    public static Double W(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
