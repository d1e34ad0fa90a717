/*
 * Stands for an R8 outline under a half-cleaned name: appends two values to a builder and returns
 * its text.
 */
package strings;

public final class Strings {
    private Strings() {
    }

    public static String appendLast(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
