/*
 * View binding of the option_item layout, one option row of a choice list: the row itself and its
 * label text. The layout has no data-binding variables, so the binding only finds the views (it is
 * not built through the data-binding mapper).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.igoe.fismobile.R;

public final class OptionItemBinding implements ViewBinding {
    private final View rootView;
    public final TextView label;

    private OptionItemBinding(View rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.option_item, parent, false));
    }

    public static OptionItemBinding bind(View view) {
        return new OptionItemBinding(view, view.findViewById(R.id.label));
    }
}
