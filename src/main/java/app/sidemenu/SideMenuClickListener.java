/*
 * Handles taps on side-menu rows and forwards each one to SideMenuNavigator.onMenuItemSelected
 * with the item's id, its title as a string and the tapped row's root view. The kind set at
 * construction picks the branch and decides which holder subtype the stored holder is cast to.
 * Group clicks also flip the shared arrow flag for the shop entry and refresh the navigator's
 * shared children adapter.
 */
package app.sidemenu;

import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import runtime.Checks;

public final class SideMenuClickListener implements View.OnClickListener {
    // 0: click on a group holder, anything else: click on a child item holder
    public final int kind;
    public final MenuItem item;
    public final SideMenuHolder holder;

    public SideMenuClickListener(MenuItem menuItem, SideMenuHolder sideMenuHolder, int kind) {
        this.kind = kind;
        this.item = menuItem;
        this.holder = sideMenuHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MenuItem menuItem = this.item;
        SideMenuHolder sideMenuHolder = this.holder;
        switch (kind) {
            case 0: {
                // Kind 0 requires a SideMenuGroupHolder; any other holder here fails with
                // ClassCastException.
                SideMenuGroupHolder sideMenuGroupHolder = (SideMenuGroupHolder) sideMenuHolder;
                Checks.checkParameterNotNull(menuItem, "$item");
                Checks.checkParameterNotNull(sideMenuGroupHolder, "this$0");
                if (menuItem.getItemId() == R.id.menu_shop) {
                    // The flag flips before navigation runs, and it flips even when
                    // onMenuItemSelected returns early, for example when no network is available.
                    SideMenuNavigator.arrowUp ^= true;
                }
                SideMenuNavigator.onMenuItemSelected(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), sideMenuGroupHolder.rootView);
                RecyclerView.Adapter<?> adapter = SideMenuNavigator.childrenAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    // childrenAdapter has to be assigned before the first group click; otherwise
                    // this throws after navigation has already run.
                    Checks.throwUninitialized("childrenAdapter");
                    throw null;
                }
            }
            default: {
                SideMenuItemHolder sideMenuItemHolder = (SideMenuItemHolder) sideMenuHolder;
                int type = SideMenuItemHolder.defaultType;
                Checks.checkParameterNotNull(menuItem, "$item");
                Checks.checkParameterNotNull(sideMenuItemHolder, "this$0");
                SideMenuNavigator.onMenuItemSelected(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), sideMenuItemHolder.rootView);
            }
        }
    }
}
