/*
 * Holds the views of a horizontal menu layout (a container, a list and a menu view) for a concrete
 * binding subclass to supply; it keeps no bound variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class HorizontalMenuBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final LinearLayout menuContainer;
    public final RecyclerView menuList;
    public final HorizontalMenuView menuView;

    /**
     * The subclass passes in the three views it has already found in the layout, and they are only
     * stored here.
     */
    public HorizontalMenuBinding2(Object obj, View view, RecyclerView recyclerView, HorizontalMenuView horizontalMenuView, LinearLayout linearLayout) {
        super(obj, view, 0);

        this.menuList = recyclerView;
        this.menuView = horizontalMenuView;
        this.menuContainer = linearLayout;
    }

    static {
        DEFAULT_ID = 0;
    }
}
