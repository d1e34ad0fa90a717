/*
 * Abstract binding for a RecyclerView list inside a titled section. It holds a LinearLayout root,
 * the list and a TitledLinearLayout section, all supplied by a subclass and stored as final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Provides binding for a list component with a titled layout.
 *
 */
public abstract class TitledListBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    // widgets
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView opportunitiesList;

    @NonNull
    public final TitledLinearLayout sectionLayout;

    /*
     * Constructor.
     */
    public TitledListBinding(
            Object component,
            View root,
            LinearLayout rootLayout,
            RecyclerView listView,
            TitledLinearLayout sectionLayout)
    {
        // Zero observed-field slots, so any rebinding depends on the subclass's own flags and
        // setters.
        super(component, root, 0);
        this.emptyLayout = rootLayout;
        this.opportunitiesList = listView;
        this.sectionLayout = sectionLayout;
    }
}
