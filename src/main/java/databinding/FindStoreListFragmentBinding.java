/*
 * Holds the views of the find_store_list_fragment layout: emptyView and storeList. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class FindStoreListFragmentBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView storeList;

    protected FindStoreListFragmentBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, RecyclerView storeList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.storeList = storeList;
    }

    public static FindStoreListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.find_store_list_fragment, root, attachToRoot);
    }
}
