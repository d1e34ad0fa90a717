/*
 * Holds the views of the fragment_find_care_list_items_dialog layout: btnOk, recyclerView, title
 * and value. The concrete binding that the mapper builds for the layout extends it.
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

public abstract class FragmentQuanoTixListItemsDialogBinding extends ViewDataBinding {
    public final View btnOk;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final View value;

    /**
     * The arguments run in field order: btnOk, recyclerView, title, value. title is cast from
     * View, so a view in that slot that is not a TextView throws ClassCastException when the
     * binding is built.
     */
    protected FragmentQuanoTixListItemsDialogBinding(Object bindingComponent, View root, int localFieldCount, View btnOk, RecyclerView recyclerView, View title, View value) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
        this.title = (TextView) title;
        this.value = value;
    }

    /**
     * The layout inflated is fragment_find_care_list_items_dialog, whose name differs from this
     * class. The generic result is cast to this type at the call, and root may be null when
     * attachToRoot is false.
     */
    public static FragmentQuanoTixListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_care_list_items_dialog, root, attachToRoot);
    }
}
