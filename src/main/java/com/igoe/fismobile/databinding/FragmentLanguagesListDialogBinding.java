/*
 * Holds the views of the fragment_languages_list_dialog layout: recyclerView, title and value. The
 * concrete binding that the mapper builds for the layout extends it.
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

public abstract class FragmentLanguagesListDialogBinding extends ViewDataBinding {
    public final View btnOk;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final View value;

    /**
     * The arguments come as recyclerView, title, value, btnOk, which is not the field order, so a
     * subclass must pass them in this order. title arrives as a plain View and is cast, which
     * throws ClassCastException at construction if that slot holds no TextView.
     */
    protected FragmentLanguagesListDialogBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View title, View value, View btnOk) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
        this.title = (TextView) title;
        this.value = value;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    public static FragmentLanguagesListDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_languages_list_dialog, root, attachToRoot);
    }
}
