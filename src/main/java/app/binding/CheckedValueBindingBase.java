/*
 * Holds the views of the selectable_checked_item layout: checkedValue. SelectableCheckedItemBinding
 * extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

/**
 * Exposes one checked text view; 0 local fields are passed, so nothing observable is tracked here.
 */
public abstract class CheckedValueBindingBase extends ViewDataBinding {
    public final EqualWidthHeightCheckedTextView checkedValue;

    protected CheckedValueBindingBase(Object bindingComponent, View root, EqualWidthHeightCheckedTextView checkedValue) {
        super(bindingComponent, root, 0);
        // Final and set once, so the reference stays fixed for the life of the binding.
        this.checkedValue = checkedValue;
    }
}
