/*
 * Stands for an R8 outline under a half-cleaned name: appends two values to a builder and returns
 * its text.
 */
package app.callbacks;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String appendEnd(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
