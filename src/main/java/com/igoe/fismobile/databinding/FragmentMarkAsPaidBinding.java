/*
 * Holds the views of the fragment_mark_as_paid layout: pgView and toolbarView. The concrete binding
 * that the mapper builds for the layout extends it.
 */
package com.igoe.fismobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentMarkAsPaidBinding extends ViewDataBinding {
    public final Spinner pgView;
    public final View toolbarView;

    protected FragmentMarkAsPaidBinding(Object bindingComponent, View root, int localFieldCount, Spinner pgView, View toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.pgView = pgView;
        this.toolbarView = toolbarView;
    }

    public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, null, false);
    }
}
