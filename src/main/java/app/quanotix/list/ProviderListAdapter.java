/*
 * Lists location items from the provider search result. refreshItems keeps the items that pass
 * every entry in the view model's filterSelection, takes the first page of 25, and hands that page
 * to the RecyclerView. setFilter records a filter value in sortCriteriaCounts and then refreshes.
 * onCreateViewHolder picks the provider, pharmacy or loading layout by view type. onBindViewHolder
 * sets the item on whichever binding class was inflated, and it tags the row with that item for
 * the shared click listener.
 */
package app.quanotix.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.databinding.ObservableMap;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PharmacyItemBinding;
import app.binding.ProviderItemBinding;
import app.viewmodel.user.LocationItem;
import app.viewmodel.user.ProviderSearchViewModel;
import quanotix.QuanoTixViewModel;

import com.igoe.fismobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jf.u_2;
import jf.w_2;

public final class ProviderListAdapter extends RecyclerView.Adapter {
    /**
     * One listener is shared by every bound row; each row's tag holds its LocationItem, so the
     * listener can tell which item was tapped.
     */
    public View.OnClickListener onClickListener;
    /**
     * What a tap on a row does with the row's item; the results screen sets it.
     */
    public Function1<LocationItem, Unit> onItemClicked;
    /**
     * page stays at 1, so start is always 0 and at most pageSize items are shown.
     */
    public final int page = 1;
    public final int pageSize = 25;
    /**
     * The rows currently shown; refreshItems clears and refills it, and getItemCount reports its
     * size.
     */
    public final ArrayList<LocationItem> pendingItems;
    public final ProviderSearchViewModel providerViewModel;
    public final ArrayList<LocationItem> visibleItems;

    public ProviderListAdapter(ProviderSearchViewModel providerViewModel2) {
        this.providerViewModel = providerViewModel2;
        this.pendingItems = new ArrayList<>();
        this.visibleItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bindingViewHolder, int i) {
        LocationItem locationItem;
        BindingViewHolder bindingViewHolder2 = (BindingViewHolder) bindingViewHolder;
        boolean z = false;
        // Positions outside visibleItems, and null entries, leave the holder as it was.
        if (i >= 0 && i < this.visibleItems.size()) {
            z = true;
        }
        if (z) {
            Object obj = this.visibleItems.get(i);
            if (obj instanceof LocationItem) {
                locationItem = (LocationItem) obj;
            } else {
                locationItem = null;
            }
            if (locationItem != null) {
                ViewDataBinding binding = bindingViewHolder2.binding;
                // The binding class follows the layout chosen in onCreateViewHolder for the view type.
                if (binding instanceof ProviderItemBinding) {
                    ((ProviderItemBinding) binding).setItem(locationItem);
                } else if (binding instanceof PharmacyItemBinding) {
                    ((PharmacyItemBinding) binding).setItem(locationItem);
                }
                // Applies the new item now, so the row is not drawn with the values of the item it
                // showed before recycling.
                binding.executePendingBindings();
                bindingViewHolder2.itemView.setOnClickListener(this.onClickListener);
                bindingViewHolder2.itemView.setTag(locationItem);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        boolean z;
        // PROVIDER_ITEM and PROCEDURE_ITEM share the provider layout, and PHARMACY_ITEM has its
        // own; any other view type, LOADING_ITEM included, gets the loading layout.
        if (i == ItemType.PROVIDER_ITEM.ordinal() || i == ItemType.PROCEDURE_ITEM.ordinal()) {
            z = true;
        } else {
            z = false;
        }
        ViewDataBinding viewDataBinding = null;
        if (z) {
            ViewDataBinding d = h_2.d(LayoutInflater.from(viewGroup.getContext()), R.layout.provider_item_fragment, viewGroup, false, null);
            viewDataBinding = d;
        } else if (i == ItemType.PHARMACY_ITEM.ordinal()) {
            ViewDataBinding d2 = h_2.d(LayoutInflater.from(viewGroup.getContext()), R.layout.pharmacy_item, viewGroup, false, null);
            viewDataBinding = d2;
        } else {
            ViewDataBinding d3 = h_2.d(LayoutInflater.from(viewGroup.getContext()), R.layout.loading_item, viewGroup, false, null);
            viewDataBinding = d3;
        }
        return new BindingViewHolder(viewDataBinding);
    }

    /**
     * A null value changes nothing and skips the refresh. A value of -1 removes this filter type,
     * and any other value is stored. For example, setFilter(COST, 2) stores 2 under COST and then
     * calls refreshItems.
     */
    public final void setFilter(FilterType filterType, Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            if (intValue == -1) {
                this.providerViewModel.sortCriteriaCounts.remove(filterType);
                refreshItems();
                return;
            }
            this.providerViewModel.sortCriteriaCounts.put(filterType, Integer.valueOf(intValue));
            refreshItems();
        }
    }

    public final void refreshItems() {
        ProviderSearchViewModel providerViewModel2 = this.providerViewModel;
        // If there is no result, or its data is null, the list falls back to w_2.j.
        QuanoTixViewModel.ProviderListItemForDistanceResult result = providerViewModel2.searchResult.get();
        List pageItems = w_2.j;
        List list;
        List<LocationItem> data;
        if (result != null && (data = result.getData()) != null) {
            ArrayList<LocationItem> arrayList = new ArrayList<>();
            list = arrayList;
            for (Object obj : data) {
                LocationItem item = (LocationItem) obj;
                ObservableMap filters = providerViewModel2.filterSelection;
                // an item is kept only when it satisfies every active filter
                boolean matches = true;
                // With no filters selected, every item is kept.
                if (!filters.isEmpty()) {
                    for (Object entryObj : filters.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        FilterType key = (FilterType) entry.getKey();
                        // The value picked in the filter dialog; as in setFilter, none yet ("")
                        // or -1 (the dialog's cancel) sets no limit.
                        Integer limit = kotlin.text.StringsKt.toIntOrNull(String.valueOf(entry.getValue()));
                        boolean satisfied;
                        // An entry with a null key fails the item.
                        if (key == null) {
                            satisfied = false;
                        } else if (limit == null || limit == -1) {
                            satisfied = true;
                        } else {
                            switch (key) {
                                case COST: {
                                    String cost = item.costLevel.get();
                                    // Cost is judged by the length of the costLevel text; with
                                    // limit 2, a 3-character level fails. A missing level counts
                                    // as Integer.MAX_VALUE, so it fails every limit.
                                    int length = cost != null ? cost.length() : Integer.MAX_VALUE;
                                    satisfied = length <= limit;
                                    break;
                                }
                                case QUALITY:
                                    // The rating, after a_2.L, must be at least the limit.
                                    satisfied = com.google.gson.internal.a_2.L(item.rating.get()) >= limit;
                                    break;
                                case DISTANCE:
                                    // A distance filter never excludes an item here.
                                    satisfied = true;
                                    break;
                                default:
                                    satisfied = false;
                                    break;
                            }
                        }
                        if (!satisfied) {
                            matches = false;
                            break;
                        }
                    }
                }
                if (matches) {
                    arrayList.add(item);
                }
            }
        } else {
            list = pageItems;
        }
        // With page 1 and size 25: start = 0 and min = min(25, size). For 40 matches that shows
        // items 0 to 24; for 10 matches it shows all 10.
        int start = (this.page - 1) * this.pageSize;
        int min = Math.min(this.pageSize + start, list.size());
        // When start is not below min, pageItems stays as w_2.j.
        if (start < min) {
            pageItems = list.subList(start, min);
        }
        boolean empty = pageItems == null || pageItems.isEmpty();
        ArrayList<LocationItem> arrayList4 = this.visibleItems;
        // Cleared first, so rows from an earlier filter or result never remain.
        arrayList4.clear();
        if (!empty) {
            arrayList4.addAll(u_2.i0(pageItems));
        }
        // drop a trailing empty placeholder entry
        if (!arrayList4.isEmpty() && u_2.v0(arrayList4) == null) {
            arrayList4.remove(arrayList4.size() - 1);
            notifyItemRangeRemoved(arrayList4.size(), 1);
        }
        // A full refresh tells the RecyclerView that every row may have changed.
        notifyDataSetChanged();
    }
}
