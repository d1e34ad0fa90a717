/*
 * Holds the views of the view_profile_adapter_item layout: itemTitle. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class ViewProfileAdapterItemBinding extends ViewDataBinding {
    public final TextView itemTitle;

    protected ViewProfileAdapterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView itemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.itemTitle = itemTitle;
    }

    public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, root, attachToRoot);
    }
}
