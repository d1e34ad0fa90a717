/*
 * Shows a flat list of menu items in the side menu and picks a row layout per item: items with an
 * icon get the icon-item layout, and all others get the group layout. Binding casts each holder to
 * SideMenuHolder and delegates to its bind. items is public and mutable, and RecyclerView learns
 * of a replaced list only through the usual notify calls.
 */
package app.sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionsEmptyList;

import com.igoe.fismobile.R;

import java.util.List;

import runtime.Checks;

public final class SideMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned.
     */
    public List<? extends MenuItem> items = CollectionsEmptyList.INSTANCE;

    public SideMenuAdapter(Context context) {
        Checks.checkParameterNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 0: item with an icon, 1: group
    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).getIcon() != null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SideMenuHolder) holder).bind(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameterNotNull(viewGroup, "parent");
        Context context = this.context;
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_side_menu_icon_item, viewGroup, false);
            Checks.checkValueNotNull(inflate, "view");
            return new SideMenuItemHolder(inflate);
        }
        // Each group row's nested list gets its own SideMenuItemDecoration here, at creation
        // rather than in bind, so rebinding never stacks extra decorations.
        View inflate2 = LayoutInflater.from(context).inflate(R.layout.view_side_menu_group, viewGroup, false);
        ((RecyclerView) inflate2.findViewById(R.id.side_menu_group_children)).addItemDecoration(new SideMenuItemDecoration(context));
        return new SideMenuGroupHolder(inflate2, context);
    }
}
