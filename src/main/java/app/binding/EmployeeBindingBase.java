/*
 * Holds the views of the employee_list_item layout: employeeView, employeeName and
 * impersonateButton. The searchResponse variable is set through the abstract setter.
 * EmployeeListItemBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse;

public abstract class EmployeeBindingBase extends ViewDataBinding {
    public final CardView employeeView;
    public final TextView employeeName;
    public final Button impersonateButton;

    protected ApiEmployeeSearchResponse searchResponse;

    protected EmployeeBindingBase(Object bindingComponent, View root, CardView employeeView, TextView employeeName, Button impersonateButton) {
        super(bindingComponent, root, 0);
        this.employeeView = employeeView;
        this.employeeName = employeeName;
        this.impersonateButton = impersonateButton;
    }

    public abstract void setResponse(ApiEmployeeSearchResponse response);
}
