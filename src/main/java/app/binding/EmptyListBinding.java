/*
 * Abstract base pairing a RecyclerView with a TextView for the empty state; it binds no variables
 * and observes nothing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final RecyclerView listView;
    public final TextView emptyView;

    public EmptyListBinding(Object concreteBinding, View root, RecyclerView listView, TextView emptyView) {
        super(concreteBinding, root, 0);
        this.listView = listView;
        this.emptyView = emptyView;
    }
}
