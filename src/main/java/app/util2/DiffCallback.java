/*
 * Compares two snapshots of Identifiable lists for DiffUtil. areItemsTheSame treats two items as the
 * same entry when their ids are equal. areContentsTheSame treats them as unchanged when the items
 * themselves are equal. getNewListSize and getOldListSize give the new and old sizes. Both lists are read by position, so they must not change while the
 * diff runs.
 */
package app.util2;

import androidx.recyclerview.widget.DiffUtil;

import app.coroutines.Identifiable;

import java.util.List;

public final class DiffCallback<T extends Identifiable<K>, K> extends DiffUtil.Callback {
    public final List<T> oldItems;
    public final List<T> newItems;

    public DiffCallback(List<? extends T> oldItems, List<? extends T> newItems) {
        uf.j_2.f(newItems, "new");
        // The lists are stored as given, so the caller must pass lists that stay fixed during the
        // diff.
        this.oldItems = (List<T>) (List) oldItems;
        this.newItems = (List<T>) (List) newItems;
    }

    // same contents
    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return uf.j_2.a(oldItems.get(oldPosition), newItems.get(newPosition));
    }

    // same item, compared by id
    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Identifiable oldItem = oldItems.get(oldPosition);
        Identifiable newItem = newItems.get(newPosition);
        return uf.j_2.a(oldItem.getId(), newItem.getId());
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }
}
