/*
 * Stands for an R8 outline under a half-cleaned name: the concatenation of two strings.
 */
package joining;

public final class Concatenator {
    private Concatenator() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
