/*
 * Holds the views of the fragment_cards layout: cardsList. The concrete binding that the mapper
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

    protected FragmentCardsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView cardsList) {
        super(bindingComponent, root, localFieldCount);
        this.cardsList = cardsList;
    }

    public static FragmentCardsBinding bind(View view) {
        return (FragmentCardsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cards);
    }
}
