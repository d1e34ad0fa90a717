/*
 * Holds the views of a form with a spinner, an item list, an empty-state text and a titled layout,
 * and leaves refreshViews for each concrete binding to implement.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TextView emptyText;
    public final  RecyclerView itemList;
    public final Spinner spinner;
    public final TitledLinearLayout titleLayout;

    /**
     * Arguments are stored by type: the RecyclerView goes to itemList and the TextView goes to
     * emptyText.
     */
    public SpinnerFormBinding(Object obj, View view, Spinner spinner, RecyclerView recyclerView, TextView textView, TitledLinearLayout titleLayout2) {
        super(obj, view, 0);

        this.spinner = spinner;
        this.itemList = recyclerView;
        this.emptyText = textView;
        this.titleLayout = titleLayout2;
    }

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Left to the concrete binding; nothing in this class calls it.
     */
    public abstract void refreshViews();
}
