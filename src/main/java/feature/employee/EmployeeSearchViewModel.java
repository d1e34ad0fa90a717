/*
 * Holds the state of an employee search screen. The query text and the chosen search type are
 * bindable fields, and two derived bindables recompute from them. inputType picks keyboard flags
 * for the chosen type, while validState checks the trimmed query against that type and posts the
 * outcome to searchEnabled. search asks the employee repository for matches in the view model's
 * coroutine scope, tags the request with a fresh request id and the user's tpa, and delivers the
 * results through searchResults. The participant feature checker is checked but not stored.
 */
package feature.employee;

import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zenrador.fismobile.api.model.ApiEmployeeResponse;
import com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse;
import com.zenrador.fismobile.repository.model.impersonation.EmployeeSearchType;

import java.util.List;
import java.util.regex.Pattern;

import app.repository.EmployeeRepository;

import app.viewmodel.user.KoinBaseViewModel;
import app.viewmodel.user.EventFlow;

import app.login.FeatureChecker;

import app.login.LoginService;

import runtime.Checks;

import text.TextFunctions;

public final class EmployeeSearchViewModel extends KoinBaseViewModel {
    public final LoginService loginService;
    public final EmployeeRepository employeeProvider;
    public final ObservableField<String> searchQuery;
    public final ObservableField<Integer> searchType;
    /**
     * Only written from inside validState's getter, so it changes only when something reads
     * validState. An empty query posts true even though validState returns false.
     */
    public final MutableLiveData<Boolean> searchEnabled;
    /**
     * search loads its results into this stream.
     */
    public final EventFlow<List<ApiEmployeeSearchResponse>> searchResults;
    public final EventFlow<ApiEmployeeResponse> employee;
    public final ObservableField<Integer> selectedTab;
    public final ObservableInt inputType;
    public final ObservableBoolean validState;

    public EmployeeSearchViewModel(EmployeeRepository employeeProvider, FeatureChecker participant, LoginService loginService) {
        super();
        Checks.checkParameter(employeeProvider, "employeeProvider");
        Checks.checkParameter(participant, "participant");
        Checks.checkParameter(loginService, "loginService");

        this.loginService = loginService;
        this.employeeProvider = employeeProvider;
        this.searchQuery = new ObservableField<>();
        this.searchType = new ObservableField<>();
        this.searchEnabled = new MutableLiveData<>();
        this.searchResults = createSource();
        this.employee = createSource();
        // Starts on the first tab, index 0.
        this.selectedTab = new ObservableField<>(0);
        // Recomputed whenever searchType changes. The values match InputType constants: 1 text, 2
        // number, 3 phone, 33 text with email variation. A null or unlisted type falls back to 1.
        this.inputType = new ObservableInt(this.searchType) {
            // Input type flags of the search field for the selected search type
            @Override
            public final int get() {
                Integer type = searchType.get();
                if (type == null) {
                    return 1;
                }
                int id = type.intValue();
                return id == EmployeeSearchType.EMAIL_ADDRESS.getId() ? 33
                        : (id == EmployeeSearchType.PHONE_NUMBER.getId() || id == EmployeeSearchType.MOBILE_NUMBER.getId()) ? 3
                        : id == EmployeeSearchType.SOCIAL_SECURITY_NUMBER.getId() ? 2 : 1;
            }
        };
        // Depends on both searchQuery and searchType, so a change to either marks it for
        // recomputation. get returns true only for a non-empty query that passes the rule for its
        // type.
        this.validState = new ObservableBoolean(this.searchQuery, this.searchType) {

            @Override
            public final boolean get() {
                // Stays false unless one of the type rules below accepts the query.
                boolean matches = false;
                String query = searchQuery.get();
                String u02 = TextFunctions.trim(query == null ? "" : query).toString();
                Integer num = searchType.get();
                // With no search type chosen the result is false, and searchEnabled is left
                // untouched.
                if (num == null) {
                    return false;
                }
                int intValue = num.intValue();
                // An empty trimmed query returns false but still posts true to searchEnabled.
                if (u02.length() == 0) {
                    searchEnabled.postValue(Boolean.TRUE);
                } else {
                    if (intValue == EmployeeSearchType.EMAIL_ADDRESS.getId()) {
                        matches = Patterns.EMAIL_ADDRESS.matcher(u02).matches();
                    } else if (intValue == EmployeeSearchType.PHONE_NUMBER.getId()
                            || intValue == EmployeeSearchType.MOBILE_NUMBER.getId()) {
                        // Phone and mobile numbers need exactly ten digits: "5551234567" matches,
                        // while "555-123-4567" and "555123456" do not.
                        Pattern compile = Pattern.compile("^[0-9]{10}$");
                        Checks.checkValue(compile, "compile(pattern)");
                        matches = compile.matcher(u02).matches();
                    } else if (intValue != EmployeeSearchType.SOCIAL_SECURITY_NUMBER.getId() || u02.length() == 9) {
                        matches = true;
                    }
                    // postValue hands the value to the main thread later, so observers of
                    // searchEnabled may see it after get has returned.
                    searchEnabled.postValue(matches);
                }
                return matches;
            }
        };
    }

    /**
     * Searches the employees whose field of the given search type matches the query; the result
     * arrives through searchResults.
     */
    public final void search(Integer type, String query) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. Each
        // call generates a new request id, and the lambda takes the tpa from the user info it
        // receives.
        searchResults.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this), (userInfo, scope, continuation) ->
                employeeProvider.searchEmployees(app.util2.RequestIdGenerator.INSTANCE.generate(), userInfo.getTpa(), type, query, continuation));
    }
}
