/*
 * Holds the views of the fragment_contribution_date layout: datePicker and hintText. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContributionDateBinding extends ViewDataBinding {
    public final View datePicker;
    public final View hintText;

    protected ContributionDateBinding(Object bindingComponent, View root, int localFieldCount, View datePicker, View hintText) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
        this.hintText = hintText;
    }
}
