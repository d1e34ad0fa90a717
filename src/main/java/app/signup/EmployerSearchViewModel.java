/*
 * Holds the employer search step's state. The constructor starts the employer load at once through
 * loadInScope, calling loadEmployersCoroutine with this ViewModel and an empty string. Later
 * results arrive through the single-live events searchResponse and notes, and searchInProgress
 * starts false.
 */
package app.signup;

import androidx.biometric.y_2;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse;
import com.zenrador.fismobile.repository.model.signup.EmployersModel;
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import app.login.AccountService;
import app.repository.RegistrationProvider;
import runtime.Checks;

import app.util2.LoadableRequest;
import app.util2.SingleLiveEvent2;

public final class EmployerSearchViewModel extends ViewModel {

    public final AccountService parametersProvider;
    public final RegistrationProvider provider;

    public final LoadableRequest<EmployersModel> employers;

    public final SingleLiveEvent2<SearchEmployeeResponse> searchResponse;

    public final SingleLiveEvent2<ApiEmployerNotesResponse> notes;

    public boolean searchInProgress;

    public EmployerSearchViewModel(AccountService parametersProvider, RegistrationProvider provider) {
        Checks.checkNotNullParameter(parametersProvider, "parametersProvider");
        Checks.checkNotNullParameter(provider, "provider");

        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.employers = new LoadableRequest<>();
        this.searchResponse = new SingleLiveEvent2<>();
        this.notes = new SingleLiveEvent2<>();
        this.searchInProgress = false;

        // The load starts inside the constructor, so employers begins loading as soon as this
        // ViewModel is created, without a call from the view.
        this.employers.loadInScope(y_2.g(this), continuation -> LoadEmployersCoroutineKt.loadEmployersCoroutine(this, "", continuation));
    }
}
