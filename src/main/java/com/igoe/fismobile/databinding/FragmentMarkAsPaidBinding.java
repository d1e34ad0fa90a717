/*
 * Holds the views of the fragment_mark_as_paid layout: pgView and toolbarView. The concrete binding
 * that the mapper builds for the layout extends it.
 */
package com.igoe.fismobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

public abstract class FragmentMarkAsPaidBinding extends ViewDataBinding {
    public final GridSelectableView pgView;
    public final Toolbar toolbarView;

    protected FragmentMarkAsPaidBinding(Object bindingComponent, View root, int localFieldCount, GridSelectableView pgView, Toolbar toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.pgView = pgView;
        this.toolbarView = toolbarView;
    }

    public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, null, false);
    }
}
