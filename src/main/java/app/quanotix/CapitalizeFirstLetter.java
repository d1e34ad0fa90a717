/*
 * Shared function that passes a string's first character through a conversion using the default
 * locale when that character is lower case. It joins the result with the rest of the string
 * unchanged. Empty strings come back as they are.
 */
package app.quanotix;

import java.util.Locale;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class CapitalizeFirstLetter extends LambdaBase implements Callback2 {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final CapitalizeFirstLetter instance = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Checks.checkNotNullParameter(it, "it");
        if (it.length() <= 0) {
            return it;
        }
        char first = it.charAt(0);
        String head;
        // Example: for "ab" only 'a' goes through the conversion and "b" is appended, while "Ab"
        // or "1a" returns text equal to the input.
        if (Character.isLowerCase(first)) {
            Locale locale = Locale.getDefault();
            Checks.checkNotNullExpressionValue(locale, "getDefault()");
            head = com.google.gson.internal.a_2.R(first, locale);
        } else {
            head = String.valueOf(first);
        }
        StringBuilder sbAppend = new StringBuilder().append(head);
        String strSubstring = it.substring(1);
        Checks.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
        return sbAppend.append(strSubstring).toString();
    }
}
