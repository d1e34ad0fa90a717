/*
 * Backs the profile edit screen. populate copies a ProfileUser and two feature flags into the
 * ProfileEditFields form, turning missing values into empty strings, and the setters update the
 * reimbursement method and the bank digits shown on screen. errors is a one-shot event carrying
 * ProfileError collections, errorStates a bound list of current errors, and userProfile an event
 * stream of ProfileUser values made by createSource. populate needs the array of state codes so it
 * can store positions within it rather than the codes.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.Collection;
import java.util.Locale;

import app.login.FeatureChecker;
import app.coroutines.CardRequestType;
import app.repository.EmployeeRepository;
import app.util2.SingleLiveEvent;
import app.util2.ViewUtils;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinApplicationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditViewModel extends KoinApplicationViewModel {
    public final EmployeeRepository employeeService;
    public final FeatureChecker participant;
    public final ProfileEditFields profileFields;
    public final SingleLiveEvent<Collection<ProfileError>> errors;
    public final EventFlow<ProfileUser> userProfile;
    /**
     * Both flags start true and are replaced from the FeatureChecker each time populate runs.
     */
    public boolean demoInfoEnabled;
    public boolean emailUpdatesEnabled;
    public final ObservableArrayList<ProfileError> errorStates;
    public final ObservableField<String> bankAccountNumber = new ObservableField<>();
    public final ObservableField<String> bankRoutingNumber = new ObservableField<>();

    public ProfileEditViewModel(Application app, EmployeeRepository employeeService, FeatureChecker participant) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.employeeService = employeeService;
        this.participant = participant;
        this.profileFields = new ProfileEditFields();
        this.errors = new SingleLiveEvent<>();
        this.userProfile = createSource();
        this.demoInfoEnabled = true;
        this.emailUpdatesEnabled = true;
        this.errorStates = new ObservableArrayList<>();
    }

    public final ProfileEditFields getProfileFields() {
        return this.profileFields;
    }

    public final ObservableArrayList<ProfileError> getErrorStates() {
        return this.errorStates;
    }

    /**
     * Accepts a null user, which leaves every text input empty, reimbursementMethod UNSPECIFIED
     * and shippingSameAsBilling false. Values go straight into profileFields; each plain field is
     * followed by notifyPropertyChanged because, unlike the ValidatedField values, plain fields do
     * not announce their own changes.
     */
    public final void populate(ProfileUser user, String[] stateCodes) {
        FeatureChecker participant = this.participant;
        this.demoInfoEnabled = participant.isEnabled(CardRequestType.UpdateDemoInfo);
        this.emailUpdatesEnabled = participant.isEnabled(CardRequestType.EmailUpdates);
        ReimbursementMethod reimbursementMethod;
        if (user == null || (reimbursementMethod = user.getReimbursementMethod()) == null) {
            reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
        }
        ProfileEditFields profileEditFields = this.profileFields;
        profileEditFields.reimbursementMethod = reimbursementMethod;
        profileEditFields.notifyPropertyChanged(71);
        // Stores the negation of isShippingAddressSameAsBilling; a null user gives false.
        profileEditFields.shippingSameAsBilling = user != null ? !user.isShippingAddressSameAsBilling() : false;
        profileEditFields.notifyPropertyChanged(76);
        String email;
        if (user == null || (email = user.getEmail()) == null) {
            email = "";
        }
        profileEditFields.emailField.value.set(email);
        String phone;
        if (user == null || (phone = user.getPhone()) == null) {
            phone = "";
        }
        profileEditFields.phoneField.value.set(phone);
        String mobileNumber;
        if (user == null || (mobileNumber = user.getMobileNumber()) == null) {
            mobileNumber = "";
        }
        profileEditFields.mobileNumberField.value.set(mobileNumber);
        String addressLine1;
        if (user == null || (addressLine1 = user.getAddressLine1()) == null) {
            addressLine1 = "";
        }
        profileEditFields.addressLine1Field.value.set(addressLine1);
        String addressLine2;
        if (user == null || (addressLine2 = user.getAddressLine2()) == null) {
            addressLine2 = "";
        }
        profileEditFields.addressLine2Field.value.set(addressLine2);
        String city;
        if (user == null || (city = user.getCity()) == null) {
            city = "";
        }
        profileEditFields.cityField.value.set(city);
        String state;
        String stateCode;
        // Upper-casing with Locale.ROOT makes "ny" match an "NY" entry in stateCodes whatever the
        // device locale, for example under Turkish rules for the letter i.
        if (user != null && (state = user.getState()) != null) {
            stateCode = state.toUpperCase(Locale.ROOT);
        } else {
            stateCode = null;
        }
        // A missing state is looked up as the empty string; the result of ViewUtils.findIndexByKey
        // is stored as is.
        profileEditFields.stateErrorId = ViewUtils.findIndexByKey(stateCode == null ? "" : stateCode, stateCodes);
        profileEditFields.notifyPropertyChanged(85);
        String zip;
        if (user == null || (zip = user.getZip()) == null) {
            zip = "";
        }
        profileEditFields.zipField.value.set(zip);
        String shippingAddressLine1;
        if (user == null || (shippingAddressLine1 = user.getShippingAddressLine1()) == null) {
            shippingAddressLine1 = "";
        }
        profileEditFields.shippingAddressLine1Field.value.set(shippingAddressLine1);
        String shippingAddressLine2;
        if (user == null || (shippingAddressLine2 = user.getShippingAddressLine2()) == null) {
            shippingAddressLine2 = "";
        }
        profileEditFields.shippingAddressLine2Field.value.set(shippingAddressLine2);
        String shippingAddressCity;
        if (user == null || (shippingAddressCity = user.getShippingAddressCity()) == null) {
            shippingAddressCity = "";
        }
        profileEditFields.shippingCityField.value.set(shippingAddressCity);
        String shippingStateCode = null;
        if (user != null) {
            String shippingAddressState = user.getShippingAddressState();
            if (shippingAddressState != null) {
                shippingStateCode = shippingAddressState.toUpperCase(Locale.ROOT);
            }
        }
        // The shipping state position goes into zipErrorId, looked up the same way as the home
        // state.
        profileEditFields.zipErrorId = ViewUtils.findIndexByKey(shippingStateCode == null ? "" : shippingStateCode, stateCodes);
        profileEditFields.notifyPropertyChanged(78);
        String shippingZip = "";
        if (user != null) {
            String shippingAddressZip = user.getShippingAddressZip();
            if (shippingAddressZip != null) {
                shippingZip = shippingAddressZip;
            }
        }
        profileEditFields.shippingZipField.value.set(shippingZip);
    }

    public final boolean isDemoInfoEnabled() {
        return this.demoInfoEnabled;
    }

    /**
     * Setting the method through here, not on the field directly, fires the property notification
     * so bound views refresh.
     */
    public final void setReimbursementMethod(ReimbursementMethod method) {
        this.profileFields.reimbursementMethod = method;
        this.profileFields.notifyPropertyChanged(71);
    }

    /**
     * The last digits of the bank account on file, for the read-only direct deposit rows.
     */
    public final void setBankAccountNumber(String lastDigits) {
        this.bankAccountNumber.set(lastDigits);
    }

    /**
     * Like setBankAccountNumber, this only updates the observable shown on screen.
     */
    public final void setBankRoutingNumber(String lastDigits) {
        this.bankRoutingNumber.set(lastDigits);
    }

}
