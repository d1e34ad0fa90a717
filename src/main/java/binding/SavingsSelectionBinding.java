/*
 * Holds the views of the savings_selection_fragment layout: hintView, pager and titleView. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.igoe.fismobile.R;

public abstract class SavingsSelectionBinding extends ViewDataBinding {
    public final TextView hintView;
    public final ViewPager pager;
    public final TextView titleView;

    protected SavingsSelectionBinding(Object bindingComponent, View root, int localFieldCount, TextView hintView, ViewPager pager, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.hintView = hintView;
        this.pager = pager;
        this.titleView = titleView;
    }

    public static SavingsSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, root, attachToRoot);
    }
}
