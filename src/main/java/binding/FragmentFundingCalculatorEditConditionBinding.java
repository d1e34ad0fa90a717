/*
 * Holds the views of the fragment_funding_calculator_conditions layout: conditionsList. The
 * concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFundingCalculatorEditConditionBinding extends ViewDataBinding {
    public final View conditionsList;

    protected FragmentFundingCalculatorEditConditionBinding(Object bindingComponent, View root, int localFieldCount, View conditionsList) {
        super(bindingComponent, root, localFieldCount);
        this.conditionsList = conditionsList;
    }
}
