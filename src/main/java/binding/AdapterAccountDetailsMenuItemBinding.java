/*
 * Holds the views of the adapter_account_details_menu_item layout: imageView and title. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AdapterAccountDetailsMenuItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView title;

    protected AdapterAccountDetailsMenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.title = title;
    }

    public static AdapterAccountDetailsMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_account_details_menu_item, root, attachToRoot);
    }
}
