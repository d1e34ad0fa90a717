package app.viewmodel.user;

import filters.FilterGroup;
import filters.Item;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListMergeViewModel extends KoinBaseViewModel {
	public abstract List<FilterGroup> getItems();

	public abstract void onItemsMerged(List<FilterGroup> groups);

	/** Copies the values of matching items from the current groups into the given groups. */
	public final void mergeItems(List<FilterGroup> groups) {
		List<FilterGroup> currentGroups = this.getItems();
		Iterator<FilterGroup> groupIterator = groups.iterator();

		while(groupIterator.hasNext()) {
			final FilterGroup group = groupIterator.next();
			Iterator<FilterGroup> currentIterator = currentGroups.iterator();

			FilterGroup match;
			while(true) {
				if (!currentIterator.hasNext()) {
					match = null;
					break;
				}

				FilterGroup candidate = currentIterator.next();
				// Group ids are compared with == and item ids with Intrinsics.areEqual. When ids
				// repeat, the first current entry wins.
				if (candidate.id == group.id) {
					match = candidate;
					break;
				}
			}

			// A group or item with no current match keeps its value. Items are changed in place,
			// so onItemsMerged receives the same list objects that were passed in.
			if (match != null) {
				Iterator<Item> itemIterator = group.items.iterator();

				while(itemIterator.hasNext()) {
					final Item item = itemIterator.next();
					Iterator matchItemIterator = match.getEntries().iterator();

					Item matchItem;
					while(true) {
						if (!matchItemIterator.hasNext()) {
							matchItem = null;
							break;
						}

						Item candidateItem = (Item) matchItemIterator.next();
						if (Intrinsics.areEqual(candidateItem.id, item.id)) {
							matchItem = candidateItem;
							break;
						}
					}

					if (matchItem != null) {
						item.value = matchItem.value;
					}
				}
			}
		}

		this.onItemsMerged(groups);
	}
}
