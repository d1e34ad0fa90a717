/*
 * Holds the views of the fragment_account_activity layout: activityList, markAsPaidButton and
 * menuView. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class FragmentAccountActivityBinding extends ViewDataBinding {
    public final RecyclerView activityList;
    public final View markAsPaidButton;
    public final View menuView;

    protected FragmentAccountActivityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView activityList, View markAsPaidButton, View menuView) {
        super(bindingComponent, root, localFieldCount);
        this.activityList = activityList;
        this.markAsPaidButton = markAsPaidButton;
        this.menuView = menuView;
    }

    public static FragmentAccountActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false);
    }
}
