/*
 * Holds the views of the find_care_all_insurances_fragment layout: insuranceList. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AllInsurancesBinding extends ViewDataBinding {
    public final View insuranceList;

    protected AllInsurancesBinding(Object bindingComponent, View root, int localFieldCount, View insuranceList) {
        super(bindingComponent, root, localFieldCount);
        this.insuranceList = insuranceList;
    }
}
