/*
 * Holds the views of the fragment_cards layout: cardsList and emptyView. The concrete binding that the mapper
 * builds for the layout extends it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class FragmentCardsBinding extends ViewDataBinding {
    public final RecyclerView cardsList;
    public final View emptyView;

    protected FragmentCardsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView cardsList, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.cardsList = cardsList;
        this.emptyView = emptyView;
    }

    public static FragmentCardsBinding bind(View view) {
        return (FragmentCardsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cards);
    }
}
