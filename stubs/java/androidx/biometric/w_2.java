/*
 * Stands for an R8 outline (a synthetic static that R8 placed in the biometric package): the
 * concatenation of three strings.
 */
package androidx.biometric;

public final class w_2 {
    private w_2() {
    }

    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
