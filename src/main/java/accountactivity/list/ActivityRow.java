/*
 * Holds one row of the activity list: an optional text with its text appearance (a date header or
 * a hint) or an activity item, all fixed at construction.
 */
package accountactivity.list;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public final class ActivityRow {
    public final String text;
    public final int textAppearance;
    public final AccountActivityItem item;

    public ActivityRow() {
        // 7 sets bits 1, 2 and 4, so every field takes its default: text null, textAppearance 0
        // and item null.
        this(null, 0, null, 7);
    }

    /** A date header or hint row. */
    public ActivityRow(String text, int textAppearance) {
        this(text, textAppearance, null, 4);
    }

    /** A row for one activity item. */
    public ActivityRow(AccountActivityItem item) {
        this(null, 0, item, 3);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public ActivityRow(String text, int textAppearance, AccountActivityItem item, int defaults) {
        // For example, defaults 2 keeps the given text and item but forces textAppearance to 0.
        String rowName = (defaults & 1) != 0 ? null : text;
        int rowCount = (defaults & 2) != 0 ? 0 : textAppearance;
        AccountActivityItem rowItem = (defaults & 4) != 0 ? null : item;
        this.text = rowName;
        this.textAppearance = rowCount;
        this.item = rowItem;
    }
}
