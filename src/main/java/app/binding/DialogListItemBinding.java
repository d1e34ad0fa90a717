/*
 * Abstract base for a dialog list item that holds one TextView and observes no fields, as the 0
 * passed to ViewDataBinding shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class DialogListItemBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final TextView textView;

    public DialogListItemBinding(Object concreteBinding, View root, TextView textView) {
        super(concreteBinding, root, 0);
        this.textView = textView;
    }

    public static DialogListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_list_item, root, attachToRoot);
    }
}
