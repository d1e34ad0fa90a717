/*
 * A one-argument callback for the dependent details screen. Any non-zero number starts a card
 * request for the stored dependent id through the dependents view model, launched in that view
 * model's scope. Zero does nothing, and the callback always returns Unit.
 */
package dependents;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;

import app.dependent.DependentsViewModel;
import app.dependent.RequestCardCoroutineKt;

import kotlin.Unit;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class DependentRefreshAction extends LambdaBase implements Callback2 {
    public final /* synthetic */ DependentDetailsFragment fragment;
    public final /* synthetic */ String dependentId;

    public DependentRefreshAction(DependentDetailsFragment dependentDetailsFragment, String str) {
        super(1);
        this.fragment = dependentDetailsFragment;
        this.dependentId = str;
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue != 0) {
            DependentDetailsFragment dependentDetailsFragment = this.fragment;
            int i = DependentDetailsFragment.INITIAL_INDEX;
            DependentsViewModel viewModel = dependentDetailsFragment.getDependentsViewModel();
            String dependentId = this.dependentId;
            // The id comes from the constructor and must be non-null when the callback runs;
            // otherwise this check fails before anything is launched.
            Checks.checkNotNullExpressionValue(dependentId, "dependentId");
            viewModel.getClass();
            RequestCardCoroutineKt.requestCard(viewModel, dependentId);
        }
        return Unit.INSTANCE;
    }
}
