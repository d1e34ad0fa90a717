package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ila.FindStoreViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Abstract base for a titled list section backed by a FindStoreViewModel. It exposes the
 * container, title and RecyclerView. It reserves one observable slot with ViewDataBinding, for an
 * implementation's updateRegistration calls.
 */
public abstract class ListSectionBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final TitledLinearLayout containerView;
    public final TextView titleView;
    public final RecyclerView listView;

    public FindStoreViewModel listViewModel;

    public ListSectionBinding(Object concreteBinding, View root, TextView titleView, RecyclerView listView, TitledLinearLayout containerView) {
        // 1 is the number of local observable slots; updateRegistration indices must stay below
        // it.
        super(concreteBinding, root, 1);
        this.titleView = titleView;
        this.listView = listView;
        this.containerView = containerView;
    }

    public abstract void setListViewModel(FindStoreViewModel listViewModel);

}
