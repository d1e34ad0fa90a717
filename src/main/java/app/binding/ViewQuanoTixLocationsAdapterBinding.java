/*
 * Holds the views of the view_find_care_locations_adapter layout: address, directions and phonesRw.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class ViewQuanoTixLocationsAdapterBinding extends ViewDataBinding {
    public final TextView address;
    public final View directions;
    public final RecyclerView phonesRw;

    protected ViewQuanoTixLocationsAdapterBinding(Object bindingComponent, View root, int localFieldCount, TextView address, View directions, RecyclerView phonesRw) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.directions = directions;
        this.phonesRw = phonesRw;
    }

    public static ViewQuanoTixLocationsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_locations_adapter, root, attachToRoot);
    }
}
