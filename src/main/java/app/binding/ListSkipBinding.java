/*
 * Abstract binding for a list screen with a titled header and a skip button. Its subclass holds a
 * funding-calculator conditions view model set through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalletec.FundingCalculatorEditConditionsViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

abstract public class ListSkipBinding  extends ViewDataBinding {
    public static final int IDS;
    /**
     * Not set by the constructor, so it stays null until setViewModel or another writer assigns
     * it.
     */
    public FundingCalculatorEditConditionsViewModel viewModel;
    public final RecyclerView list;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titleLayout;

    static {
        IDS = 0;
    }

    abstract public void setViewModel(FundingCalculatorEditConditionsViewModel viewModel);

    public ListSkipBinding(Object component, View view, RecyclerView list, OnboardingSkipButtonView skipButton, TitledLinearLayout titleLayout) {
        super(component, view, 1);
        this.list = list;
        this.skipButton = skipButton;
        this.titleLayout = titleLayout;
    }
}
