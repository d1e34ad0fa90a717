/*
 * Appends the list's string form and then the string to the builder, and returns the builder's
 * whole text afterward.
 */
package app.util3;

import java.util.List;

public final class ListAppender {

    public static String appendListAndString(StringBuilder builder, List values, String first) {

        builder.append(values);

        builder.append(first);

        return builder.toString();
    }
}
