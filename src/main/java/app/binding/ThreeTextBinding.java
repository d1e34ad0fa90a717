/*
 * Abstract binding that stores four text views and a RecyclerView handed in by a subclass
 * constructor; the references are final, so a binding always points at the views it was built
 * with.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView text1;
    public final TextView text2;
    public final RecyclerView list;
    public final TextView text3;
    public final TextView text4;

    public ThreeTextBinding(Object obj, View root, TextView text1, TextView text2, RecyclerView list, TextView text3, TextView text4) {
        super(obj, root, 0);
        this.text1 = text1;
        this.text2 = text2;
        this.list = list;
        this.text3 = text3;
        this.text4 = text4;
    }
}
