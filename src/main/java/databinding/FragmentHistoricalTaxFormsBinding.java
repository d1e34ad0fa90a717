/*
 * Holds the views of the fragment_historical_tax_forms layout: accountNameDropDown and
 * flexTaxFormReport. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentHistoricalTaxFormsBinding extends ViewDataBinding {
    public final View accountNameDropDown;
    public final View flexTaxFormReport;

    protected FragmentHistoricalTaxFormsBinding(Object bindingComponent, View root, int localFieldCount, View accountNameDropDown, View flexTaxFormReport) {
        super(bindingComponent, root, localFieldCount);
        this.accountNameDropDown = accountNameDropDown;
        this.flexTaxFormReport = flexTaxFormReport;
    }

    public static FragmentHistoricalTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_historical_tax_forms, root, attachToRoot);
    }
}
