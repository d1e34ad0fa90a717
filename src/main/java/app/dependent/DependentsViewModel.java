/*
 * Holds the repositories and feature checker that the constructor receives, and exposes observable
 * state for a dependents screen. The four UserAwareLoadableRequest fields are each built by the
 * inherited createTargetStore. The message field is a SingleLiveEvent, and the card list is a
 * plain MutableLiveData. All fields are final and public, and they are fixed once the constructor
 * returns.
 */
package app.dependent;

import androidx.lifecycle.MutableLiveData;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import kotlin.Unit;

import java.util.List;

import app.login.FeatureChecker;
import app.repository.AuthRepository;
import app.repository.DependentRepository;
import app.repository.EmployeeRepository;
import app.util2.SingleLiveEvent;
import app.viewmodel.cards.CardItemViewModel;
import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;

import repository.continuations.AccountsRepository;

public final class DependentsViewModel extends KoinBaseViewModel {
    public final AccountsRepository accountsRepository;
    public final UserAwareLoadableRequest<Object> actionState;
    public final AuthRepository cardsProvider;
    public final UserAwareLoadableRequest<DependentDetails> dependentDetails;
    public final DependentRepository dependentsProvider;
    public final UserAwareLoadableRequest<Unit> dismissEvent;
    public final EmployeeRepository employeeProvider;
    public final SingleLiveEvent<String> message;
    public final FeatureChecker participant;
    public final UserAwareLoadableRequest<Unit> refreshEvent;
    /**
     * Starts with no value, so observers get nothing until a list is set on it.
     */
    public final MutableLiveData<List<CardItemViewModel>> visibleCards = new MutableLiveData<>();

    public DependentsViewModel(DependentRepository dependentRepository, AuthRepository authRepository, EmployeeRepository employeeRepository, AccountsRepository accountsRepository2, FeatureChecker featureChecker) {
        this.dependentsProvider = dependentRepository;
        this.cardsProvider = authRepository;
        this.employeeProvider = employeeRepository;
        this.accountsRepository = accountsRepository2;
        this.participant = featureChecker;
        // Each call builds its own store, so details, action state, dismiss and refresh never
        // share one instance.
        this.dependentDetails = createTargetStore();
        this.actionState = createTargetStore();
        // Messages go through a SingleLiveEvent rather than one of the loadable stores.
        this.message = new SingleLiveEvent<>();
        this.dismissEvent = createTargetStore();
        this.refreshEvent = createTargetStore();
    }
}
