/*
 * Holds the views of the savings_selection_fragment layout: pager and titleView. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class SavingsSelectionBinding extends ViewDataBinding {
    public final RecyclerView pager;
    public final TextView titleView;

    protected SavingsSelectionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView pager, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.titleView = titleView;
    }

    public static SavingsSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, root, attachToRoot);
    }
}
