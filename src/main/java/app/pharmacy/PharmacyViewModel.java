/*
 * Holds the pharmacy search form: a free-text query, a validated zip code, a radius, and two
 * one-shot events for distance results and string lists. On creation it asks the ContributionStore
 * for a zip code, and ZipCodeCallback writes the answer into the zip field.
 */
package app.pharmacy;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import if_.b0_2;

import java.util.ArrayList;
import java.util.List;

import app.repository.PharmacyProvider;
import app.login.ContributionStore;
import app.util2.FieldValidators;
import app.util2.SingleLiveEvent2;
import app.util2.ValidatedField;
import quanotix.QuanoTixViewModel;

import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class PharmacyViewModel extends AndroidViewModel {
    public final PharmacyProvider pharmacyProvider;
    public final SingleLiveEvent2<QuanoTixViewModel.ProviderListItemForDistanceResult> distanceResult;
    public final SingleLiveEvent2<List<String>> listEvent;
    public final ObservableField<String> query;
    public final ValidatedField<String> zipCode;
    public final ObservableField<String> radius;

    // Puts the zip code from the location provider into the zip field, empty when there is none
    public final class ZipCodeCallback extends k_2 implements l_2 {
        public ZipCodeCallback() {
            super(1);
        }

        @Override // tf.l_2
        public final Object invoke(Object o) {
            String str = (String) o;
            // A null zip becomes an empty string, so the field never holds null after the callback
            // runs.
            PharmacyViewModel.this.zipCode.value.set(str == null ? "" : str);
            return b0_2.a;
        }
    }

    public PharmacyViewModel(Application application, PharmacyProvider pharmacyProvider, ContributionStore contributionStore) {
        super(application);
        j_2.f(application, "application");
        j_2.f(pharmacyProvider, "pharmacyProvider");
        j_2.f(contributionStore, "locationProvider");
        this.pharmacyProvider = pharmacyProvider;
        this.distanceResult = new SingleLiveEvent2<>();
        this.listEvent = new SingleLiveEvent2<>();
        this.query = new ObservableField<>();
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(FieldValidators.notBlankValidator());
        arrayList.add(FieldValidators.zipValidator());
        this.zipCode = new ValidatedField<>(arrayList, null);
        // The radius starts as the text "10" and is kept as a string, like the other form fields.
        this.radius = new ObservableField<>("10");
        // This request comes last because the callback writes into zipCode, which must already
        // exist if the store answers at once.
        contributionStore.fetchZipCode(new ZipCodeCallback());
    }
}
