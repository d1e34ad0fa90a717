/*
 * Holds the views of the fragment_account_details_menu layout: recyclerView. The concrete binding
 * that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class FragmentAccountDetailsMenuBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentAccountDetailsMenuBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentAccountDetailsMenuBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details_menu, null, false);
    }
}
