/*
 * Holds one row of the activity list: an optional name, a count and an optional activity item, all
 * fixed at construction.
 */
package accountactivity.list;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public final class ActivityRow {
    public final String name;
    public final int count;
    public final AccountActivityItem item;

    public ActivityRow() {
        // 7 sets bits 1, 2 and 4, so every field takes its default: name null, count 0 and item
        // null.
        this(null, 0, null, 7);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public ActivityRow(String name, int count, AccountActivityItem item, int defaults) {
        // For example, defaults 2 keeps the given name and item but forces count to 0.
        String rowName = (defaults & 1) != 0 ? null : name;
        int rowCount = (defaults & 2) != 0 ? 0 : count;
        AccountActivityItem rowItem = (defaults & 4) != 0 ? null : item;
        this.name = rowName;
        this.count = rowCount;
        this.item = rowItem;
    }
}
