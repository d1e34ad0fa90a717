/*
 * Serves three kinds of list from one RecyclerView adapter, chosen by which constructor is used:
 * receipts with their click callback, label pairs for an option host, or the visible items of a
 * SubMenu. The context field holds a different object for each kind (the callback, the host, or an
 * Android Context), and each override switches on kind to cast it and the list elements back.
 * Receipt rows get a ClickDispatcher of kind 0 and option rows a ClickRouter, while side menu rows
 * are split into icon items and group rows by view type.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import accounts.ClickRouter;

import app.binding.OptionItemBinding;
import app.coroutines.DateFormats;

import runtime.Checks;

import collections.Iterables;

import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.igoe.fismobile.R;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import functions.Callback2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import options.OptionViewHolder;

import rangeutils.Ranges;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import app.sidemenu.SideMenuGroupHolder;
import app.sidemenu.SideMenuHolder;
import app.sidemenu.SideMenuItemDecoration;
import app.sidemenu.SideMenuItemHolder;

import views.ReceiptItemView;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {

    // 0: receipts, 1: option pairs, 2: side menu items
    public final int kind;
    public final Object context;
    public final List items;

    /**
     * The option list starts empty, and this class never adds to it itself.
     */
    public MultiTypeListAdapter(OptionListHost host) {
        this.kind = 1;
        this.context = host;
        this.items = new ArrayList();
    }

    public MultiTypeListAdapter(Context context, SubMenu subMenu) {
        this.kind = 2;
        this.context = context;
        // Reads getItem for every index from 0 up to size, then keeps only visible items;
        // visibility is checked once here, so items that change visibility later are not added or
        // removed.
        IntRange range = Ranges.until(0, subMenu.size());
        ArrayList menuItems = new ArrayList(Iterables.sizeOrDefault(range, 10));
        IntIterator rangeIterator = range.iterator();
        while (rangeIterator.hasNext()) {
            menuItems.add(subMenu.getItem(rangeIterator.nextInt()));
        }
        ArrayList visibleItems = new ArrayList();
        for (Object menuItem : menuItems) {
            if (((MenuItem) menuItem).isVisible()) {
                visibleItems.add(menuItem);
            }
        }
        this.items = visibleItems;
    }

    /**
     * The caller's list is stored as items without copying, so later changes to it show through on
     * the next adapter query.
     */
    public MultiTypeListAdapter(ArrayList receipts, Callback2 itemClickListener) {
        this.kind = 0;
        this.items = receipts;
        this.context = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        // Every kind reports the size of its own items list.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.kind) {
            case 2:
                // A menu item without an icon gets view type 1 and is inflated as a group row; an
                // item with an icon gets 0, and the other kinds always use 0.
                return ((MenuItem) this.items.get(i)).getIcon() == null ? 1 : 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                ReceiptViewHolder holder = (ReceiptViewHolder) viewHolder;
                ReceiptItem item = (ReceiptItem) this.items.get(i);
                // The receipt date becomes a LocalDate through an Instant in the device's default
                // zone, so a timestamp near midnight can fall on a different day on a device set
                // to another zone.
                LocalDate parseApiDate = DateTimeUtils.toInstant(item.getDate()).atZone(ZoneId.systemDefault()).toLocalDate();
                // Locale.US keeps the month abbreviation in English whatever the device language;
                // "MMM dd," yields the abbreviated month, a two-digit day and a comma.
                Locale locale = Locale.US;
                holder.dayText.setText(DateTimeFormatter.ofPattern("MMM dd,", locale).format(parseApiDate));
                holder.yearText.setText(DateTimeFormatter.ofPattern("yyyy", locale).format(parseApiDate));
                // The holder is passed both as the row holder and as the owner of the click
                // listener that kind 0 invokes.
                holder.receiptRow.setOnClickListener(new ClickDispatcher(0, holder, holder, item));
                break;
            case 1:
                OptionViewHolder holder2 = (OptionViewHolder) viewHolder;
                Pair item2 = (Pair) this.items.get(i);
                OptionItemBinding binding = holder2.binding;
                binding.label.setText((CharSequence) item2.getFirst());
                // ClickRouter with kind 10 receives this adapter and the clicked pair, so the
                // selection goes back through the adapter.
                binding.getRoot().setOnClickListener(new ClickRouter(this, 10, item2));
                break;
            default:
                SideMenuHolder holder3 = (SideMenuHolder) viewHolder;
                MenuItem item3 = (MenuItem) this.items.get(i);
                Checks.checkValue(item3, "item");
                holder3.bind(item3);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        switch (this.kind) {
            case 0:
                Checks.checkParameter(parent, "parent");
                Context context = parent.getContext();
                Checks.checkValue(context, "parent.context");
                ReceiptItemView itemView = new ReceiptItemView(context);
                // The click callback stored in context at construction is handed to every new
                // receipt holder.
                Callback2 callback = (Callback2) this.context;
                return new ReceiptViewHolder(itemView, callback);
            case 1:
                Checks.checkParameter(parent, "parent");
                return new OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                Checks.checkParameter(parent, "parent");
                final Context context2 = (Context) this.context;
                SideMenuHolder menuHolder;
                // View type 0 uses the icon item layout; any other type uses the group layout,
                // whose nested RecyclerView gets a new SideMenuItemDecoration each time a holder
                // is created.
                if (i == 0) {
                    View v = LayoutInflater.from(context2).inflate(R.layout.view_side_menu_icon_item, parent, false);
                    Checks.checkValue(v, "view");
                    menuHolder = new SideMenuItemHolder(v);
                } else {
                    View view = LayoutInflater.from(context2).inflate(R.layout.view_side_menu_child, parent, false);
                    ((RecyclerView) view.findViewById(R.id.side_menu_group_children)).addItemDecoration(new SideMenuItemDecoration(context2));
                    menuHolder = new SideMenuGroupHolder(view, context2);
                }
                return menuHolder;
        }
    }
}
