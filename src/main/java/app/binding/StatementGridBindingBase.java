/*
 * Holds the views of the fragment_statement_delivery layout: deliveryTypeGrid. The presenter
 * variable is set through the abstract setter. FragmentStatementDeliveryBinding extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.opportunity.StatementDeliveryViewModel;

import com.zenrador.fismobile.view.GridSelectableView;

import com.igoe.fismobile.R;

public abstract class StatementGridBindingBase extends ViewDataBinding {
    public final GridSelectableView deliveryTypeGrid;

    /**
     * Protected and never assigned in this class; only the subclass's setPresenter can store it,
     * and no getter exposes it.
     */
    protected StatementDeliveryViewModel presenter;

    /**
     * deliveryTypeGrid is stored as the subclass passes it; localFieldCount is fixed at 0.
     */
    protected StatementGridBindingBase(Object bindingComponent, View root, GridSelectableView deliveryTypeGrid) {
        super(bindingComponent, root, 0);
        this.deliveryTypeGrid = deliveryTypeGrid;
    }

    public abstract void setPresenter(StatementDeliveryViewModel presenter);

    /**
     * DataBindingUtil creates the binding registered for fragment_statement_delivery, and the
     * generic return converts it to this type, so that class must extend StatementGridBindingBase.
     */
    public static StatementGridBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_delivery, root, attachToRoot);
    }
}
