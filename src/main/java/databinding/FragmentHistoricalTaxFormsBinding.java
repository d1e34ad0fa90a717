/*
 * Holds the views of the fragment_historical_tax_forms layout: accountNameDropDown,
 * flexTaxFormReport and the empty-list text flexTaxForm, and the tax form view model the screen
 * hands it (vm). The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.Spinner;
import android.widget.TextView;

import com.igoe.fismobile.R;

public abstract class FragmentHistoricalTaxFormsBinding extends ViewDataBinding {
    public final Spinner accountNameDropDown;
    public final RecyclerView flexTaxFormReport;
    public final TextView flexTaxForm;

    protected Object mVm;

    protected FragmentHistoricalTaxFormsBinding(Object bindingComponent, View root, int localFieldCount, Spinner accountNameDropDown, RecyclerView flexTaxFormReport, TextView flexTaxForm) {
        super(bindingComponent, root, localFieldCount);
        this.accountNameDropDown = accountNameDropDown;
        this.flexTaxFormReport = flexTaxFormReport;
        this.flexTaxForm = flexTaxForm;
    }

    // Nothing in the layout reads the view model yet, so setting it only keeps it.
    public void setVm(Object vm) {
        this.mVm = vm;
    }

    public Object getVm() {
        return mVm;
    }

    public static FragmentHistoricalTaxFormsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_historical_tax_forms, root, attachToRoot);
    }
}
