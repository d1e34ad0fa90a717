/*
 * Binds a side-menu row that can hold nested entries. It shows the item's title and fills an inner
 * RecyclerView from the item's submenu. For the shop entry it also shows an up or down arrow,
 * chosen from SideMenuNavigator.arrowUp. Clicks go through SideMenuClickListener with kind 0,
 * which flips that flag and refreshes the shared children adapter, so the next bind reads the
 * other arrow.
 */
package app.sidemenu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;

import com.igoe.fismobile.R;

import compat.ThemeResources;

import runtime.Checks;

public final class SideMenuGroupHolder extends SideMenuHolder {
    public final View rootView;
    public final TextView titleView;
    public final ImageView arrowView;
    public final RecyclerView childrenView;
    public final Context context;

    public SideMenuGroupHolder(View rootView, Context context) {
        super(rootView);
        Checks.checkParameterNotNull(context, "context");
        this.rootView = rootView;
        this.titleView = (TextView) rootView.findViewById(R.id.side_menu_child_title);
        this.arrowView = (ImageView) rootView.findViewById(R.id.arrow_down);
        this.childrenView = (RecyclerView) rootView.findViewById(R.id.side_menu_group_children);
        this.context = context;
    }

    @Override
    public final void bind(MenuItem item) {
        Checks.checkParameterNotNull(item, "item");
        this.titleView.setText(item.getTitle());
        SubMenu subMenu = item.getSubMenu();
        View rootView = this.rootView;
        MultiTypeListAdapter multiTypeListAdapter = null;
        // With no submenu the adapter is set to null, so a recycled holder never keeps the
        // previous group's children.
        if (subMenu != null) {
            Context context = rootView.getContext();
            Checks.checkValueNotNull(context, "view.context");
            multiTypeListAdapter = new MultiTypeListAdapter(context, subMenu);
        }
        this.childrenView.setAdapter(multiTypeListAdapter);
        int itemId = item.getItemId();
        ImageView imageView = this.arrowView;
        if (itemId == R.id.menu_shop) {
            // 0 is View.VISIBLE and 8 below is View.GONE; only the menu_shop row shows an arrow,
            // and every other row collapses it.
            imageView.setVisibility(0);
            boolean isArrowUp = SideMenuNavigator.arrowUp;
            Context context2 = this.context;
            if (isArrowUp) {
                Object lock = ThemeResources.lock;
                // The drawable is loaded with the context passed to the constructor, while the
                // child adapter above uses the root view's context.
                imageView.setImageDrawable(ThemeResources.DividerHelper.getDrawable(context2, R.drawable.ic_arrow_up));
            } else {
                Object lock = ThemeResources.lock;
                imageView.setImageDrawable(ThemeResources.DividerHelper.getDrawable(context2, R.drawable.ic_arrow_down));
            }
        } else {
            imageView.setVisibility(8);
        }
        rootView.setOnClickListener(new SideMenuClickListener(item, this, 0));
    }
}
