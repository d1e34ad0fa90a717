/*
 * Prepares server text for a details row: formatText trims it and keeps null as null; cleanText
 * turns HTML markup in a description into its plain text.
 */
package display;

import androidx.core.text.HtmlCompat;

public final class DisplayText {
    private DisplayText() {
    }

    public static String formatText(String text) {
        return text != null ? text.trim() : null;
    }

    public static String cleanText(String text) {
        return text != null ? HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() : null;
    }
}
