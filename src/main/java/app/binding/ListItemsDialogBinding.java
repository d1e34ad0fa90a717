package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * Holds the views of a list dialog (an action button, an empty-state text and an item list) for a
 * concrete binding subclass to supply.
 */
public abstract class ListItemsDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final Button actionButton;
    public final TextView emptyText;
    public final RecyclerView itemList;

    /**
     * The TextView argument comes before the RecyclerView. Because the two types differ, passing
     * them in the wrong order at a call site fails to compile.
     */
    public ListItemsDialogBinding(View view, Button button, TextView textView, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);

        this.actionButton = button;
        this.itemList = recyclerView;
        this.emptyText = textView;
    }

    static {
        DEFAULT_ID = 0;
    }

    public static ListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list_items_dialog, root, attachToRoot);
    }
}
