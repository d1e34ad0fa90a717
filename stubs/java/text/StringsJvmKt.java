/*
 * Stands for kotlin.text.StringsKt (the __StringsJVMKt part) under a half-cleaned name.
 */
package text;

public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
