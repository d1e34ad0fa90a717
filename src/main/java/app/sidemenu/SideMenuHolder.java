/*
 * Common base for side-menu view holders, so the adapter can bind any row with one bind(MenuItem)
 * call.
 */
package app.sidemenu;

import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SideMenuHolder extends RecyclerView.ViewHolder {
    public abstract void bind(MenuItem item);

    protected SideMenuHolder(View itemView) {
        super(itemView);
    }
}
