/*
 * Stands for an R8 outline under a half-cleaned name: appends two values to a builder and returns
 * its text.
 */
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
