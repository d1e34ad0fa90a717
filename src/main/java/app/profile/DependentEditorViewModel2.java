/*
 * Prepares the editor for one dependent's phone, home address and shipping address. The
 * constructor copies the DependentDetails into a DependentFields form, turning each null into an
 * empty string, and works out whether the shipping address differs from the home address. Text
 * inputs are ValidatedFields, while the two state strings are plain fields announced with
 * notifyPropertyChanged. Once everything is filled in, a callback is attached that removes
 * STATE_EMPTY or SHIPPING_STATE_EMPTY from errorStates as soon as the matching state becomes
 * non-empty. saveResult and shippingSaveResult are request holders built on getService().
 */
package app.profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.List;

import app.repository.DependentRepository;
import app.util2.AllowedSymbolsValidator;
import app.util2.FieldValidators;
import app.util2.InputValidator;
import app.util2.SingleLiveEvent;
import app.util2.ValidatedField;
import app.viewmodel.user.KoinApplicationViewModel;
import app.viewmodel.user.UserAwareLoadableRequest;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentEditorViewModel2 extends KoinApplicationViewModel {
    public final DependentRepository dependentsProvider;
    public final DependentDetails dependent;
    public final ProfileUser profileUser;
    public Function0<Unit> onPrimaryAddressCopied;
    public final DependentFields fields;
    public final SingleLiveEvent<List<DependentError>> addressErrors;
    public final UserAwareLoadableRequest<Object> saveResult;
    public final UserAwareLoadableRequest<Pair<ProfileUser, List<Dependent>>> shippingSaveResult;
    public final ObservableArrayList<DependentError> errorStates;

    /**
     * Form state for the editor: phone is checked only by the ALLOWED_SYMBOLS_TAG rule, each zip
     * by the not-blank and zip validators in that order, and the remaining inputs by
     * FieldValidators factories.
     */
    public static final class DependentFields extends BaseObservable {
        public final ValidatedField<String> phone;
        public final ValidatedField<String> addressLine1;
        public final ValidatedField<String> addressLine2;
        public final ValidatedField<String> city;
        /**
         * state and shippingState are plain strings rather than ValidatedFields, so any code that
         * sets them must call notifyPropertyChanged for bound views and the state callback to see
         * the change.
         */
        public String state;
        public final ValidatedField<String> zip;
        public final ValidatedField<String> shippingAddressLine1;
        public final ValidatedField<String> shippingAddressLine2;
        public final ValidatedField<String> shippingCity;
        public String shippingState;
        public final ValidatedField<String> shippingZip;
        /**
         * Set once in the outer constructor; it is false whenever every shipping part is null or
         * blank.
         */
        public boolean shippingAddressDifferent;

        public DependentFields() {
            // A fresh rules list is built for each field, so no two ValidatedFields share one
            // list.
            ArrayList rules = new ArrayList<>();
            rules.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(FieldValidators.allowedSymbolsRegex)));
            this.phone = new ValidatedField<>(rules, null);
            this.addressLine1 = FieldValidators.notBlankAndSymbols();
            this.addressLine2 = FieldValidators.allowedSymbolsOnly();
            this.city = FieldValidators.notBlankAndSymbols();
            this.state = "";
            rules = new ArrayList<>();
            rules.add(FieldValidators.notBlankValidator());
            rules.add(FieldValidators.zipValidator());
            this.zip = new ValidatedField<>(rules, null);
            this.shippingAddressLine1 = FieldValidators.notBlankAndSymbols();
            this.shippingAddressLine2 = FieldValidators.allowedSymbolsOnly();
            this.shippingCity = FieldValidators.notBlankAndSymbols();
            this.shippingState = "";
            rules = new ArrayList<>();
            rules.add(FieldValidators.notBlankValidator());
            rules.add(FieldValidators.zipValidator());
            this.shippingZip = new ValidatedField<>(rules, null);
        }

    }

    public DependentEditorViewModel2(Application app, DependentRepository dependentsProvider, DependentDetails dependent, ProfileUser profileUser) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        Intrinsics.checkNotNullParameter(profileUser, "profileUser");
        this.dependentsProvider = dependentsProvider;
        this.dependent = dependent;
        this.profileUser = profileUser;
        this.fields = new DependentFields();
        this.addressErrors = new SingleLiveEvent<>();
        this.saveResult = new UserAwareLoadableRequest<>(this.getService());
        this.shippingSaveResult = new UserAwareLoadableRequest<>(this.getService());
        this.errorStates = new ObservableArrayList<>();
        // The callback is created here but attached only at the end of the constructor, so the
        // notifications fired while the form is being filled do not reach it.
        final Observable.OnPropertyChangedCallback fieldsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int fieldId) {
                if (!(sender instanceof DependentFields)) {
                    return;
                }
                // 84 is notified for the state text, 77 for the shipping state text
                if (fieldId != 77) {
                    // ObservableArrayList is an ArrayList, whose remove(Object) drops only the
                    // first match, so the loop repeats until no STATE_EMPTY copy is left; an empty
                    // state leaves any existing error in place.
                    if (fieldId == 84 && DependentEditorViewModel2.this.fields.state.length() > 0) {
                        while (DependentEditorViewModel2.this.errorStates.contains(DependentError.STATE_EMPTY)) {
                            DependentEditorViewModel2.this.errorStates.remove(DependentError.STATE_EMPTY);
                        }
                    }
                } else if (DependentEditorViewModel2.this.fields.shippingState.length() > 0) {
                    // Same loop for the shipping state error, run only when shippingState is
                    // non-empty.
                    while (DependentEditorViewModel2.this.errorStates.contains(DependentError.SHIPPING_STATE_EMPTY)) {
                        DependentEditorViewModel2.this.errorStates.remove(DependentError.SHIPPING_STATE_EMPTY);
                    }
                }
            }
        };
        String phone = dependent.getPhone();
        this.fields.phone.value.set(phone == null ? "" : phone);
        // true only when every part of the shipping address is null or blank
        boolean shippingEmpty = false;
        String shippingAddressLine1 = dependent.getShippingAddressLine1();
        if (shippingAddressLine1 == null || StringsKt.isBlank(shippingAddressLine1)) {
            String shippingAddressLine2 = dependent.getShippingAddressLine2();
            if (shippingAddressLine2 == null || StringsKt.isBlank(shippingAddressLine2)) {
                String shippingAddressCity = dependent.getShippingAddressCity();
                if (shippingAddressCity == null || StringsKt.isBlank(shippingAddressCity)) {
                    String shippingAddressZip = dependent.getShippingAddressZip();
                    if (shippingAddressZip == null || StringsKt.isBlank(shippingAddressZip)) {
                        String shippingAddressState = dependent.getShippingAddressState();
                        shippingEmpty = shippingAddressState == null || StringsKt.isBlank(shippingAddressState);
                    }
                }
            }
        }

        this.fields.shippingAddressDifferent = !shippingEmpty
                && (!Intrinsics.areEqual(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                || !Intrinsics.areEqual(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                || !Intrinsics.areEqual(dependent.getCity(), dependent.getShippingAddressCity())
                || !Intrinsics.areEqual(dependent.getZip(), dependent.getShippingAddressZip())
                || !Intrinsics.areEqual(dependent.getState(), dependent.getShippingAddressState()));
        // shippingAddressDifferent is a plain field, so the change is announced by hand for bound
        // views.
        this.fields.notifyPropertyChanged(76);
        String addressLine1 = dependent.getAddressLine1();
        this.fields.addressLine1.value.set(addressLine1 == null ? "" : addressLine1);
        String addressLine2 = dependent.getAddressLine2();
        this.fields.addressLine2.value.set(addressLine2 == null ? "" : addressLine2);
        String city = dependent.getCity();
        this.fields.city.value.set(city == null ? "" : city);
        String zip = dependent.getZip();
        this.fields.zip.value.set(zip == null ? "" : zip);
        String state = dependent.getState();
        if (state == null) {
            state = "";
        }

        // state is stored and then announced with id 84, the id the state callback watches; since
        // that callback is not attached yet, this cannot clear an error.
        this.fields.state = state;
        this.fields.notifyPropertyChanged(84);
        String shippingLine1 = dependent.getShippingAddressLine1();
        this.fields.shippingAddressLine1.value.set(shippingLine1 == null ? "" : shippingLine1);
        String shippingAddressLine2 = dependent.getShippingAddressLine2();
        this.fields.shippingAddressLine2.value.set(shippingAddressLine2 == null ? "" : shippingAddressLine2);
        String shippingAddressCity = dependent.getShippingAddressCity();
        this.fields.shippingCity.value.set(shippingAddressCity == null ? "" : shippingAddressCity);
        String shippingAddressZip = dependent.getShippingAddressZip();
        this.fields.shippingZip.value.set(shippingAddressZip == null ? "" : shippingAddressZip);
        String shippingAddressState = dependent.getShippingAddressState();
        if (shippingAddressState == null) {
            shippingAddressState = "";
        }

        this.fields.shippingState = shippingAddressState;
        this.fields.notifyPropertyChanged(77);
        this.fields.removeOnPropertyChangedCallback(fieldsCallback);
        // Attached last, after all initial values and notifications, so only later edits of the
        // state strings trigger the error cleanup.
        this.fields.addOnPropertyChangedCallback(fieldsCallback);
    }

}
