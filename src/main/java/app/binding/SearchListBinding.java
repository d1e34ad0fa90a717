/*
 * Abstract binding for a searchable list: it holds the list, the search box and a view-model field
 * that concrete subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.input.InputViewModel;
import com.zenrador.fismobile.view.SearchEditText;

abstract public class SearchListBinding extends ViewDataBinding {
    public static final int IDS;
    /**
     * Public and non-final; it is written by the subclass setter, not by this constructor.
     */
    public InputViewModel viewModel;
    public final RecyclerView list;
    public final SearchEditText searchText;

    static {
        IDS = 0;
    }

    abstract public void setViewModel(InputViewModel viewModel);

    public SearchListBinding(Object obj, View root, RecyclerView list, SearchEditText searchText) {
        super(obj, root, 3);
        this.list = list;
        this.searchText = searchText;
    }
}
