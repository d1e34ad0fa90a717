/*
 * Abstract base for a funding calculator screen. It exposes left and right panels, a
 * FundingCalculatorManual view, and result and title text views, and holds a FundingViewModel
 * variable. It reserves one observable slot, and implementations assign the variable through
 * setFundingViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.jalletec.FundingViewModel;

import com.zenrador.fismobile.view.chart.FundingCalculatorManual;

public abstract class FundingCalculatorBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final FundingCalculatorManual calculatorView;
    public final TextView resultView;
    public final TextView titleView;

    public FundingViewModel fundingViewModel;

    public FundingCalculatorBinding(Object concreteBinding, View root, TextView titleView, FundingCalculatorManual calculatorView, LinearLayout leftPanel, LinearLayout rightPanel, TextView resultView) {
        // The constructor takes the views in a different order from the field declarations, so
        // callers must follow this parameter list.
        super(concreteBinding, root, 1);
        this.titleView = titleView;
        this.calculatorView = calculatorView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.resultView = resultView;
    }

    public abstract void setFundingViewModel(FundingViewModel fundingViewModel);

}
