/*
 * Binds one plain side-menu row: it shows the menu item's title and makes the whole row clickable
 * through SideMenuClickListener.
 */
package app.sidemenu;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.igoe.fismobile.R;

import runtime.Checks;

public final class SideMenuItemHolder extends SideMenuHolder {
    public static final int defaultType = 0;
    public final View rootView;
    public final TextView titleView;

    public SideMenuItemHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        this.titleView = (TextView) rootView.findViewById(R.id.side_menu_child_title);
    }

    @Override
    public final void bind(MenuItem item) {
        Checks.checkParameterNotNull(item, "item");
        this.titleView.setText(item.getTitle());
        // Kind 1 sends the click down the listener's non-group branch, which passes this holder's
        // rootView to the navigator.
        this.rootView.setOnClickListener(new SideMenuClickListener(item, this, 1));
    }
}
