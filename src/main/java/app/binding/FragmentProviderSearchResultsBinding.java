/*
 * Declares the views of a provider search results screen: title and subtitle text, a pill menu and
 * a result list. It also declares the ProviderSearchViewModel that a concrete subclass receives
 * through setViewModel. The constructor stores the views as given and passes 3, the root view and
 * obj to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.PillMenuView;
import app.viewmodel.user.ProviderSearchViewModel;

public abstract class FragmentProviderSearchResultsBinding extends ViewDataBinding {

    public static final int ROOT_ID;

    public final TextView subtitleText;
    public final TextView titleText;
    public final PillMenuView pillMenu;
    public final RecyclerView itemList;
    public ProviderSearchViewModel viewModel;

    public FragmentProviderSearchResultsBinding(Object obj, View view, TextView textView,
                                                PillMenuView pillMenuView, TextView textView2,
                                                RecyclerView recyclerView) {
        super(obj, view, 3);
        this.titleText= textView;
        this.pillMenu = pillMenuView; this.subtitleText = textView2; this.itemList = recyclerView; }

    public abstract void setViewModel(ProviderSearchViewModel providerSearchViewModel);

    static {
        ROOT_ID = 0;
    }
}
