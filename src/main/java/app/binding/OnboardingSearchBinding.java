/*
 * Declares the views of an onboarding search screen: search field, result list, title layout,
 * message text and skip button. It also declares the InsuranceProviderViewModel that a concrete
 * subclass receives through setViewModel. The constructor only stores the views it is given and
 * passes 2, the root view and obj to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import app.insurance.InsuranceProviderViewModel;

public abstract class OnboardingSearchBinding extends ViewDataBinding {

    public static final int ROOT_ID;
    public final SearchEditText searchField;
    public final RecyclerView listView;
    public final TitledLinearLayout titleLayout;
    public final TextView messageText;
    public final OnboardingSkipButtonView skipButton;
    /**
     * Not final, so the subclass can keep the model passed to setViewModel.
     */
    public InsuranceProviderViewModel viewModel;

    public OnboardingSearchBinding(Object obj, View view, TitledLinearLayout titledLinearLayout,
                                   TextView textView, RecyclerView recyclerView, SearchEditText searchEditText,
                                   OnboardingSkipButtonView onboardingSkipButtonView) {
        super(obj, view, 2);
        this.titleLayout = titledLinearLayout;
        this.messageText = textView;
        this.listView = recyclerView;
        this.searchField = searchEditText;
        this.skipButton = onboardingSkipButtonView;
    }

    public abstract void setViewModel(InsuranceProviderViewModel insuranceProviderViewModel);

    static {
        ROOT_ID = 0;
    }
}
