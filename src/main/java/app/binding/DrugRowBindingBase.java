/*
 * Holds the one view that two row layouts hand over: the price text of the
 * view_prescription_savings_drug_table row (PrescriptionSavingsDrugTableBinding) and the child
 * layout of the view_side_menu_child row (SideMenuChildBinding). Each constructor fills its own
 * field and leaves the other null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DrugRowBindingBase extends ViewDataBinding {
    public final TextView drugPrice;
    public final LinearLayout sideMenuChildLayout;

    protected DrugRowBindingBase(Object bindingComponent, View root, TextView drugPrice) {
        super(bindingComponent, root, 0);
        this.drugPrice = drugPrice;
        this.sideMenuChildLayout = null;
    }

    protected DrugRowBindingBase(Object bindingComponent, View root, LinearLayout sideMenuChildLayout, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.drugPrice = null;
        this.sideMenuChildLayout = sideMenuChildLayout;
    }
}
