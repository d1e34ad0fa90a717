/*
 * Holds the views of the fragment_landing_background_item layout: backgroundImage. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentLandingBackgroundItemBinding extends ViewDataBinding {
    public final ImageView backgroundImage;

    protected FragmentLandingBackgroundItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
    }

    public static FragmentLandingBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing_background_item, root, attachToRoot);
    }
}
