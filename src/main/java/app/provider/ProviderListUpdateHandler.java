/*
 * Callback that appends a newly received list of items to the provider list adapter and reports
 * the inserted range.
 */
package app.provider;

import app.quanotix.list.ProviderListAdapter;

import if_.b0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import quanotix.QuanoTixViewModel;

import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class ProviderListUpdateHandler extends k_2 implements l_2 {

    public final ProviderListAdapter adapter;
    public final QuanoTixViewModel source;

    public ProviderListUpdateHandler(ProviderListAdapter providerListAdapter, QuanoTixViewModel quanoTixViewModel) {
        super(1);

        this.adapter = providerListAdapter;
        this.source = quanoTixViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        j_2.f(obj, "newItems");
        boolean isLoading = this.source.isLoading().get();
        ProviderListAdapter adapter = this.adapter;
        List list = (List) obj;
        // Append the new items and notify the inserted range
        ArrayList items = adapter.visibleItems;
        // The size is read before anything is added, so it is the first inserted position: with 20
        // items present and 10 arriving, notifyItemRangeInserted gets 20 and 10.
        int size = items.size();
        Collection collection = (Collection) list;
        // Both the visible and the pending items get the same new entries. With an empty list nothing is added,
        // and the notify call below still runs with a count of 0.
        if (!collection.isEmpty()) {
            items.addAll(collection);
            adapter.pendingItems.addAll(collection);
        }
        adapter.notifyItemRangeInserted(size, list.size());
        return b0_2.a;
    }
}
