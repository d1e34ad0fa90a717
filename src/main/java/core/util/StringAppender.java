/*
 * Appends the content and then the closing character to the builder, and returns the builder's
 * whole text.
 */
package core.util;

public final class StringAppender {
    public static String append(StringBuilder builder, String content, char closingCharacter) {
        builder.append(content);
        builder.append(closingCharacter);
        return builder.toString();
    }
}
