/*
 * Holds the views of the fragment_historical_statements layout: spinnerHistoricalStatements and
 * statementsRecyclerview, and its viewModel variable. The concrete binding that the mapper builds
 * for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentHistoricalStatementsBinding extends ViewDataBinding {
    public final View spinnerHistoricalStatements;
    public final View statementsRecyclerview;

    protected Object mViewModel;

    protected FragmentHistoricalStatementsBinding(Object bindingComponent, View root, int localFieldCount, View spinnerHistoricalStatements, View statementsRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerHistoricalStatements = spinnerHistoricalStatements;
        this.statementsRecyclerview = statementsRecyclerview;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_historical_statements, root, attachToRoot);
    }
}
