/*
 * Holds the views of the fragment_contribution_date layout: datePicker and hintText. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;

public abstract class ContributionDateBinding extends ViewDataBinding {
    public final DatePickerView datePicker;
    public final TextView hintText;

    protected ContributionDateBinding(Object bindingComponent, View root, int localFieldCount, DatePickerView datePicker, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
        this.hintText = hintText;
    }
}
