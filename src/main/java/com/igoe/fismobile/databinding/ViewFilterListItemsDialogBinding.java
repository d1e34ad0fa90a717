/*
 * Holds the views of the view_filter_list_items_dialog layout: recyclerView and title. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package com.igoe.fismobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class ViewFilterListItemsDialogBinding extends ViewDataBinding {
    public final View negative;
    public final View positive;
    public final RecyclerView recyclerView;
    public final TextView title;

    /**
     * The arguments come as recyclerView, title, negative, positive, which differs from the field
     * order. negative and positive stay plain Views, while title is cast and throws
     * ClassCastException if that slot holds no TextView.
     */
    protected ViewFilterListItemsDialogBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View title, View negative, View positive) {
        super(bindingComponent, root, localFieldCount);
        this.negative = negative;
        this.positive = positive;
        this.recyclerView = recyclerView;
        this.title = (TextView) title;
    }

    /**
     * The binding returned is typed by the layout's own binding class and cast here; attachToRoot
     * decides whether the view joins root.
     */
    public static ViewFilterListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_filter_list_items_dialog, root, attachToRoot);
    }
}
