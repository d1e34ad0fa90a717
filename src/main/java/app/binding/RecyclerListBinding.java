/*
 * Abstract binding that exposes a LinearLayout root, a title TextView and a RecyclerView list. All
 * three are passed in by a subclass and annotated non-null, since the constructor does no check of
 * its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    // widgets
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView listView;

    /*
     * Constructor.
     */
    public RecyclerListBinding(
            Object component,
            View root,
            LinearLayout rootLayout,
            TextView titleView,
            RecyclerView listView)
    {
        // Zero observed-field slots: this base tracks no observable fields.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listView = listView;
    }
}
