/*
 * A one-argument callback that, given the value 1, removes the dependent shown on the details
 * screen. It first finds the visible card that belongs to that dependent and launches its
 * deactivation on the view model's refresh event. It then launches removal of the dependent itself
 * on the dismiss event, and both run in the view model's scope. Any other value, or a dependent
 * without a usable id, does nothing.
 */
package dependents;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import app.dependent.DeactivateCardCoroutineKt;
import app.dependent.DependentsViewModel;
import app.dependent.RemoveDependentCoroutineKt;

import app.viewmodel.cards.CardItemViewModel;

import kotlin.Unit;

import text.StringsJvmKt;

import java.util.Iterator;
import java.util.List;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;
import runtime.ObjectRef;

public final class DependentCardLinkAction extends LambdaBase implements Callback2 {
    public final /* synthetic */ DependentDetailsFragment fragment;

    public DependentCardLinkAction(DependentDetailsFragment dependentDetailsFragment) {
        super(1);
        this.fragment = dependentDetailsFragment;
    }

    @Override // functions.Callback2
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == 1) {
            DependentDetailsFragment dependentDetailsFragment = this.fragment;
            Dependent dependent = dependentDetailsFragment.dependent;
            // The fragment's dependent must be set before this callback fires. Reading it while
            // uninitialized throws rather than yielding null.
            if (dependent == null) {
                Checks.throwUninitializedPropertyAccessException("dependent");
                throw null;
            }
            String dependentId = dependent.getDependentId();
            boolean hasDependentId = true;
            // A null or whitespace-only id skips both launches, so no card is deactivated and no
            // removal is requested.
            if (dependentId == null || StringsJvmKt.isBlank(dependentId)) {
                hasDependentId = false;
            }
            if (hasDependentId) {
                DependentsViewModel viewModel = dependentDetailsFragment.getDependentsViewModel();
                Dependent dependent2 = dependentDetailsFragment.dependent;
                if (dependent2 == null) {
                    Checks.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                String dependentId2 = dependent2.getDependentId();
                viewModel.getClass();
                Checks.checkNotNullParameter(dependentId2, "dependentId");
                // The matched card is passed to the coroutine inside a mutable holder. Its element
                // stays null when there is no visible list or no card with this dependent id.
                ObjectRef objectRef = new ObjectRef();
                List<CardItemViewModel> list = viewModel.visibleCards.getValue();
                CardItemViewModel cardItem = null;
                if (list != null) {
                    Iterator<CardItemViewModel> it = list.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        Card card = ((CardItemViewModel) next).card;
                        // An item whose card is null compares as null against the non-null id and
                        // never matches. The first match in list order wins, so a second card for
                        // the same dependent is not deactivated.
                        if (Checks.areEqual(card != null ? card.getDependentId() : null, dependentId2)) {
                            break;
                        }
                    }
                    cardItem = (CardItemViewModel) next;
                }
                objectRef.element = cardItem;
                // Deactivation is launched before removal is requested, each on its own event.
                DeactivateCardCoroutineKt.deactivateCard(viewModel, cardItem);
                DependentsViewModel viewModel2 = dependentDetailsFragment.getDependentsViewModel();
                Dependent dependent3 = dependentDetailsFragment.dependent;
                if (dependent3 == null) {
                    Checks.throwUninitializedPropertyAccessException("dependent");
                    throw null;
                }
                String dependentId3 = dependent3.getDependentId();
                viewModel2.getClass();
                Checks.checkNotNullParameter(dependentId3, "dependentId");
                RemoveDependentCoroutineKt.removeDependent(viewModel2, dependentId3);
            }
        }
        return Unit.INSTANCE;
    }
}
