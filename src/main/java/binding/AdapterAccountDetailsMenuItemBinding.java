/*
 * Holds the views of the adapter_account_details_menu_item layout: recyclerView. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class AdapterAccountDetailsMenuItemBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected AdapterAccountDetailsMenuItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static AdapterAccountDetailsMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_account_details_menu_item, root, attachToRoot);
    }
}
