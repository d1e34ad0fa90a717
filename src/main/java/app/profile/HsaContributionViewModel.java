/*
 * Holds state for an HSA contribution screen: the account being worked on, three validated amount
 * fields and four event sources. The constructor null-checks the analytics tracker and both
 * repositories, stores them, builds the amount fields and creates each event source from the base
 * class. The account is the one argument that is not checked, so it may be null.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import androidx.databinding.BaseObservable;

import app.repository.EmployeeRepository;
import app.repository.HsaRepository;

import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinBaseViewModel;

import runtime.Checks;

import app.analytics.AnalyticsTracker;

import app.util2.ValidatedField;
import app.util2.NumberValidator;

import java.util.ArrayList;

public final class HsaContributionViewModel extends KoinBaseViewModel {
    /**
     * May be null, since the constructor does not check it.
     */
    public final HsaContributionAccount account;
    public final AnalyticsTracker analyticsService;
    public final EmployeeRepository employeeService;
    public final HsaRepository participantHsaProvider;
    public final AmountFields amounts;
    public final EventFlow<String> messageEvent;
    public final EventFlow<Boolean> resultEvent;
    /**
     * The validation requests the account-validation screen starts: hsaNumber checks the
     * amounts against the profile's own bank account (no account given), submitEnabled against
     * the given account.
     */
    public final EventFlow<Object> hsaNumber;
    public final EventFlow<Object> submitEnabled;

    public HsaContributionViewModel(HsaContributionAccount account, AnalyticsTracker analyticsService, EmployeeRepository employeeService,
            HsaRepository participantHsaProvider) {
        super();
        Checks.checkNotNullParameter(analyticsService, "analyticsService");
        Checks.checkNotNullParameter(employeeService, "employeeService");
        Checks.checkNotNullParameter(participantHsaProvider, "participantHsaProvider");
        this.account = account;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaProvider = participantHsaProvider;
        // Each view model builds its own amount fields, so entered values are not shared between
        // instances.
        this.amounts = new AmountFields();
        this.messageEvent = createSource();
        this.resultEvent = createSource();
        this.hsaNumber = createSource();
        this.submitEnabled = createSource();
    }

    /**
     * Employer, employee and total amounts. Each starts as null and is checked by a NumberValidator.
     */
    public static final class AmountFields extends BaseObservable {
        public final ValidatedField<Double> employerAmount;
        public final ValidatedField<Double> employeeAmount;
        public final ValidatedField<Double> totalAmount;

        public AmountFields() {
            // Each amount gets its own validator list and NumberValidator instead of sharing one
            // list.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NumberValidator());
            this.employerAmount = new ValidatedField<>(arrayList, null);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new NumberValidator());
            this.employeeAmount = new ValidatedField<>(arrayList2, null);
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(new NumberValidator());
            this.totalAmount = new ValidatedField<>(arrayList3, null);
        }
    }
}
