/*
 * Holds the views of the find_care_all_insurances_item_header layout: insuranceList, and its text
 * variable. The concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InsuranceHeaderBinding extends ViewDataBinding {
    public final View insuranceList;

    protected Object mText;

    protected InsuranceHeaderBinding(Object bindingComponent, View root, int localFieldCount, View insuranceList) {
        super(bindingComponent, root, localFieldCount);
        this.insuranceList = insuranceList;
    }

    public abstract void setText(Object text);

    public Object getText() {
        return mText;
    }
}
