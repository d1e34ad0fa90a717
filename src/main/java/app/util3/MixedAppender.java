/*
 * Appends an Integer, a String, an Integer and a String to the builder in argument order; a null
 * argument appends the text "null".
 */
package app.util3;

public final class MixedAppender {

    public static void appendMixed(StringBuilder builder, Integer a, String b, Integer c, String d) {

        builder.append(a);
        builder.append(b);

        builder.append(c);

        builder.append(d);
    }
}
