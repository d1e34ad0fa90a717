/*
 * Holds the views of the fragment_historical_statements layout: spinnerHistoricalStatements,
 * statementsRecyclerview and the empty-list text emptyText, and its viewModel variable. The concrete binding that the mapper builds
 * for the layout extends it.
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

/**
 * The concrete binding stores the view model through setViewModel into mViewModel, and
 * getViewModel reads it back.
 */
public abstract class FragmentHistoricalStatementsBinding extends ViewDataBinding {
    public final Spinner spinnerHistoricalStatements;
    public final RecyclerView statementsRecyclerview;
    public final TextView emptyText;

    /**
     * Holds the last value given to setViewModel, or null before any call. It is typed Object, so
     * any value is accepted.
     */
    protected Object mViewModel;

    /**
     * The order must match the order in which the concrete binding passes its looked-up views:
     * spinner, list, then empty text.
     */
    protected FragmentHistoricalStatementsBinding(Object bindingComponent, View root, int localFieldCount, Spinner spinnerHistoricalStatements, RecyclerView statementsRecyclerview, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.spinnerHistoricalStatements = spinnerHistoricalStatements;
        this.statementsRecyclerview = statementsRecyclerview;
        this.emptyText = emptyText;
    }

    /**
     * Left to the concrete binding, which must also mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(Object viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates through DataBindingUtil, which returns the layout's concrete binding. With
     * attachToRoot true, the view is added to root.
     */
    public static FragmentHistoricalStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_historical_statements, root, attachToRoot);
    }
}
