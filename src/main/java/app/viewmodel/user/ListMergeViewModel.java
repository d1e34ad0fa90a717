/*
 * Base for view models that hold filter groups: subclasses supply the current groups and receive
 * merged ones. mergeItems walks the incoming groups and finds the current group with the same id.
 * For each incoming option, it copies the value of the current option with an equal id. Unmatched
 * groups and options keep their own values. The incoming list is changed in place, handed to
 * onItemsMerged, and the current groups are never written.
 */
package app.viewmodel.user;

import filter.FilterGroup;
import filter.FilterOption;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListMergeViewModel extends KoinBaseViewModel {
	public abstract List<FilterGroup> getItems();

	public abstract void onItemsMerged(List<FilterGroup> groups);

	/** A live view of the current groups: every access reads getItems() again. */
	public final List<FilterGroup> filterGroups() {
		// AbstractList rejects add and set, so callers can read this list but not change it.
		return new java.util.AbstractList<FilterGroup>() {
			@Override
			public FilterGroup get(int index) {
				return getItems().get(index);
			}

			@Override
			public int size() {
				return getItems().size();
			}
		};
	}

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
				// The search stops at the first current group with a matching id, so with
				// duplicate ids the earliest one supplies the values.
				if (candidate.id == group.id) {
					match = candidate;
					break;
				}
			}

			if (match != null) {
				Iterator<FilterOption<?>> itemIterator = group.getOptions().iterator();

				while(itemIterator.hasNext()) {
					final FilterOption<?> item = itemIterator.next();
					Iterator matchItemIterator = match.getOptions().iterator();

					FilterOption<?> matchItem;
					while(true) {
						if (!matchItemIterator.hasNext()) {
							matchItem = null;
							break;
						}

						FilterOption<?> candidateItem = (FilterOption<?>) matchItemIterator.next();
						if (Intrinsics.areEqual(candidateItem.id, item.id)) {
							matchItem = candidateItem;
							break;
						}
					}

					if (matchItem != null) {
						// Example: an incoming option with id "a" and value false, matched by a
						// current option "a" holding true, ends up true. The current option is
						// left as it was.
						item.value = matchItem.value;
					}
				}
			}
		}

		this.onItemsMerged(groups);
	}
}
