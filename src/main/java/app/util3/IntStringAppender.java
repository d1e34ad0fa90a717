/*
 * Appends one Integer followed by three Strings to the given builder in argument order; any null
 * argument appends the text "null".
 */
package app.util3;

public final class IntStringAppender {

    public static void appendIntAndStrings(StringBuilder builder, Integer index, String staff, String currentPos, String daysLeft) {

        builder.append(index);

        builder.append(staff);

        builder.append(currentPos);

        builder.append(daysLeft);
    }
}
