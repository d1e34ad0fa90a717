/*
 * Builds bindable search-result items from either a provider or a pharmacy record, exposing name,
 * contact, location, rating and insurance state as observable fields for data binding.
 * SearchResultFactory fills these fields: fromProvider derives its text from the specialities and
 * picks the location with the smallest distance, while fromPharmacy wraps the pharmacy's own
 * address and phone into one synthetic Location. Both factories set locations and nearestLocation
 * from the same source, and hasSharedPhoneNumber later reads the two to compare the chosen
 * location's phone numbers against those gathered from every location.
 */
package app.viewmodel.user;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.careService.Provider;
import com.zenrador.fismobile.repository.model.careService.Speciality;
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance;
import com.zenrador.fismobile.repository.model.payProvider.ProviderGender;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.zenrador.fismobile.repository.model.provider.Education;
import com.zenrador.fismobile.repository.model.provider.Insurance;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.repository.model.provider.LocationPhoneNumber;

import app.util.UiHelpers;

import ii.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jf.j0_2;
import jf.o_2;
import jf.u_2;
import jf.w_2;
import jf.y_2;

import app.util2.ViewUtils;

public final class LocationItem {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableDouble rating = new ObservableDouble(0.0);
    public final ObservableBoolean isAvailable = new ObservableBoolean(true);
    public final ObservableBoolean isExpanded = new ObservableBoolean(false);

    public final ObservableField<ResultType> itemType = new ObservableField<>(ResultType.PROVIDER);

    public final ObservableField<List<String>> specialityNames = new ObservableField<>(w_2.j);
    public final ObservableField<Location> nearestLocation = new ObservableField<>();
    public final ObservableField<List<Insurance>> insurances = new ObservableField<>();
    public final ObservableField<Insurance> selectedInsurance = new ObservableField<>();
    public final ObservableField<List<Education>> educations = new ObservableField<>();
    public final ObservableField<Integer> age = new ObservableField<>();
    public final ObservableBoolean isNotAccepted = new ObservableBoolean(false);

    public final ObservableDouble distance = new ObservableDouble();
    public final ObservableDouble latitude = new ObservableDouble();
    public final ObservableDouble longitude = new ObservableDouble();

    public final ObservableField<ProviderGender> gender = new ObservableField<>();
    public final ObservableField<String> languagesText = new ObservableField<>();
    public final ObservableField<List<String>> languages = new ObservableField<>();
    public final ObservableField<String> details = new ObservableField<>();
    public final ObservableBoolean isAccepting = new ObservableBoolean();
    public final ObservableBoolean hasMatchingInsurance = new ObservableBoolean();
    public final ObservableField<String> specialitiesText = new ObservableField<>();
    public final ObservableField<String> phoneNumbersText = new ObservableField<>();
    public final ObservableField<String> hoursText = new ObservableField<>();
    public final ObservableField<String> emailText = new ObservableField<>();
    public final ObservableBoolean isOpen = new ObservableBoolean(true);
    public final ObservableDouble totalRating = new ObservableDouble(0.0);
    public final ObservableField<String> npi = new ObservableField<>();
    /**
     * The cost level as repeated currency symbols, one per level; the cost filter compares its
     * length. No factory fills it, so it stays null until set.
     */
    public final ObservableField<String> costLevel = new ObservableField<>();

    /**
     * Both factories fill this from the same source as nearestLocation, so the selected location,
     * when present, is one of its elements.
     */
    public List<Location> locations = w_2.j;

    /**
     * Holds the Provider or Pharmacy record the factory built this item from; itemType tells which
     * of the two it is.
     */
    public Object source;
    public Double cachedDistance;

    /**
     * Returns false early when the collection u_2.x0 derives from locations and the selected
     * location is empty; with no selected location the whole list is checked instead. Otherwise it
     * is true when the collection u_2.y0 builds from all gathered phones and the selected
     * location's phones is non-empty.
     */
    public final boolean hasSharedPhoneNumber() {
        Location selected = nearestLocation.get();
        Collection<?> otherLocations = (Collection<?>) (selected != null ? u_2.x0(locations, selected) : locations);
        if (otherLocations.isEmpty()) return false;

        ArrayList<List<String>> phonesPerLocation = new ArrayList<>();
        for (Location location : locations) {
            List<LocationPhoneNumber> phoneNumbers = location.getPhoneNumbers();
            // A location with a null phone list adds no entry instead of throwing.
            if (phoneNumbers != null) {
                // The value from o_2.V only sizes the initial capacity; the list still grows as
                // numbers are added.
                ArrayList<String> phones = new ArrayList<>(o_2.V(phoneNumbers, 10));
                for (LocationPhoneNumber number : phoneNumbers) {
                    phones.add(number.getPhone());
                }
                phonesPerLocation.add(phones);
            }
        }
        // The loop above walks every location, including the selected one, so the selected
        // location's phones are part of allPhones too.
        Iterable allPhones = (Iterable) u_2.e0(o_2.W(phonesPerLocation));

        Location current = nearestLocation.get();
        List<LocationPhoneNumber> selectedNumbers = current != null ? current.getPhoneNumbers() : null;
        // A missing selection or a null phone list counts as having no numbers, which leaves
        // selectedPhones empty.
        if (selectedNumbers == null) {
            selectedNumbers = w_2.j;
        }
        ArrayList<String> selectedPhones = new ArrayList<>(o_2.V(selectedNumbers, 10));
        for (LocationPhoneNumber number : selectedNumbers) {
            selectedPhones.add(number.getPhone());
        }
        return !((Collection) u_2.y0(allPhones, u_2.S0(selectedPhones))).isEmpty();
    }

    /**
     * The factories set only PROVIDER or PHARMACY; PROVIDER is also the default of itemType.
     */
    public enum ResultType {
        PROCEDURE,
        PROVIDER,
        PHARMACY,
        LOCATION
    }

    public static final class SearchResultFactory {
        /**
         * filterName decides which speciality name leads the subtitle and specialitiesText.
         * selectedInsurance, when non-null, is matched by uuid against the provider's plans. Null
         * provider lists fall back to empty values or leave fields unset.
         */
        public static LocationItem fromProvider(Provider provider, String filterName, ParticipantInsurance selectedInsurance) {
            LocationItem provideritem = new LocationItem();
            // Runs of whitespace collapse to one space, so first "Ann", no middle name and last
            // "Lee" give "Ann Lee " rather than a double gap; the joining suffix leaves one
            // trailing space.
            provideritem.name.set(Stream.of(
                    Optional.ofNullable(provider.getFirstName()).orElse(""),
                    Optional.ofNullable(provider.getMiddleName()).orElse(""),
                    Optional.ofNullable(provider.getLastName()).orElse("")
            ).collect(Collectors.joining(" ", "", " ")).replaceAll("\\s+", " "));
            // Null display names are dropped, so this list can be shorter than the specialities
            // list.
            provideritem.specialityNames.set(Optional.ofNullable(provider.getSpecialities()).orElse(Collections.emptyList())
                    .stream()
                    .map(Speciality::getDisplay)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList()));

            // Left unset when the provider has no value, so these fields stay null on the new
            // item.
            Optional.ofNullable(provider.getEducations()).ifPresent(provideritem.educations::set);
            Optional.ofNullable(provider.getAge()).ifPresent(provideritem.age::set);

            // make provider subtitle
            String subtitle = Optional.ofNullable(provider.getSpecialities())
                    .orElse(Collections.emptyList())
                    .stream()
                    .filter(s -> k_2.a0(s.getProviderName(), filterName, true))
                    .findFirst()
                    .map(Speciality::getProviderName)
                    .orElseGet(() -> Optional.ofNullable(provider.getSpecialities())
                            .map(l -> u_2.m0(l))
                            .map(Speciality::getProviderName)
                            .orElse("")
                    );

            // The first speciality whose provider name passes k_2.a0 against filterName leads.
            // When none does, the first speciality's provider name is used, or else an empty
            // string.
            provideritem.subtitle.set(subtitle);

            // Because the result is a Set, specialities that share a provider name contribute a
            // single text; a null list uses y_2.j.
            Set<String> specialityTexts = Optional.ofNullable(provider.getSpecialities())
                    .map(it -> u_2.S0(it.stream().map(Speciality::getProviderName).collect(Collectors.toList())))
                    .orElse(y_2.j);

            String name = null;
            // Picks the first text that passes k_2.a0 against filterName, in the set's iteration
            // order.
            for (String text : specialityTexts) {
                if (k_2.a0(text, filterName, true)) {
                    name = text;
                    break;
                }
            }

            String specialitiesText;
            if (name != null) {
                // The matched text is inserted at index 0 of the list built from j0_2.I's result,
                // so it leads the joined string.
                List<String> list = u_2.P0(j0_2.I(specialityTexts, name));
                list.add(0, name);
                specialitiesText = u_2.r0(list, ", ", null, null, 5, null, 54);
            } else {
                specialitiesText = u_2.r0(specialityTexts, ", ", null, null, 5, null, 54);
            }
            provideritem.specialitiesText.set(specialitiesText);

            // Both lambdas pick the location with the smallest distance, a null distance counting
            // as Double.MAX_VALUE; distances 3.2, null and 1.5 select the 1.5 one. nearestLocation
            // below uses the same comparator, so the address and coordinates shown here belong to
            // it.
            Optional.ofNullable(provider.getLocations()).ifPresent(locations -> {
                Optional.ofNullable(locations)
                        .flatMap(l -> l.stream().min(Comparator.comparingDouble(it -> Optional.ofNullable(it.getDistance()).orElse(Double.MAX_VALUE))))
                        .ifPresent(location -> {
                            List<LocationPhoneNumber> phoneNumbers = location.getPhoneNumbers();
                            LocationPhoneNumber firstNumber = phoneNumbers != null ? u_2.m0(phoneNumbers) : null;
                            // requireNonNull throws if formatPhoneNumber returns null. With a null
                            // list or number, null goes to the formatter with "" as its second
                            // argument.
                            provideritem.phoneNumber.set(Objects.requireNonNull(
                                    UiHelpers.formatPhoneNumber(firstNumber != null ? firstNumber.getPhone() : null, "")));

                            // Formats every number and joins them with newlines; a null list gives
                            // an empty string.
                            provideritem.phoneNumbersText.set(Optional.ofNullable(location.getPhoneNumbers())
                                    .map(l -> l.stream().map(it -> Objects.requireNonNull(UiHelpers.formatPhoneNumber(it.getPhone(), ""))).collect(Collectors.joining("\n")))
                                    .orElse(""));

                            provideritem.address.set(location.getAddress());
                            provideritem.latitude.set(location.getLatitude());
                            provideritem.longitude.set(location.getLongitude());
                            // A null distance shows as 0.0 here, even though it ranked last in the
                            // comparison.
                            provideritem.distance.set(Optional.ofNullable(location.getDistance()).orElse(0.0));
                        });
            });

            // Taken from the same provider list as the lambda above, which keeps nearestLocation
            // an element of locations.
            provideritem.locations = Optional.ofNullable(provider.getLocations()).orElse(w_2.j);

            provideritem.nearestLocation.set(Optional.ofNullable(provider.getLocations())
                    .flatMap(l -> l.stream().min(Comparator.comparingDouble(it -> Optional.ofNullable(it.getDistance()).orElse(Double.MAX_VALUE))))
                    .orElse(null));

            List<Insurance> insurances = Optional.ofNullable(provider.getInsurances()).orElse(w_2.j);
            provideritem.insurances.set(insurances);
            // Runs only when a plan was passed in. Objects.equals compares uuids, so two null
            // uuids also count as a match. Without a plan, hasMatchingInsurance stays false and
            // selectedInsurance stays null.
            Optional.ofNullable(selectedInsurance).ifPresent(plan -> {
                Insurance insurance = insurances.stream()
                        .filter(p -> Objects.equals(p.getUuid(), plan.getUuid()))
                        .findFirst()
                        .orElse(null);
                provideritem.hasMatchingInsurance.set(insurance != null);
                provideritem.selectedInsurance.set(insurance);
            });

            // Uppercasing with Locale.US keeps the result independent of the device locale, so
            // [en, es] becomes "EN, ES". A null list leaves the text null while languages gets
            // w_2.j.
            provideritem.languagesText.set(Optional.ofNullable(provider.getLanguages())
                    .map(it -> it.stream().map(language -> language.toUpperCase(Locale.US)).collect(Collectors.joining(", "))).orElse(null));
            provideritem.languages.set(Optional.ofNullable(provider.getLanguages()).orElse(w_2.j));

            // A null gender string is passed on as "" rather than null.
            provideritem.gender.set(ProviderGender.Companion.getGenderByString(Optional.ofNullable(provider.getGender()).orElse("")));
            // Always true for providers; fromPharmacy never sets it, so it keeps the false from
            // its no-argument constructor.
            provideritem.isAccepting.set(true);
            // Halves the average, so 9.0 becomes 4.5; a missing average gives 0.0.
            provideritem.rating.set(Optional.ofNullable(provider.getRatingsAvg())
                    .map(r -> r / 2).orElse(0.0));
            provideritem.itemType.set(ResultType.PROVIDER);
            // hasMatchingInsurance is set only when selectedInsurance is non-null, so this is true
            // exactly when a plan was passed in and the provider has no matching one.
            provideritem.isNotAccepted.set(selectedInsurance != null && !provideritem.hasMatchingInsurance.get());
            provideritem.npi.set(Optional.ofNullable(provider.getNpi()).orElse(""));

            provideritem.source = provider;
            return provideritem;
        }

        /**
         * context is used only for its Resources when formatting the address.
         */
        public static LocationItem fromPharmacy(Context context, Pharmacy pharmacy) {
            LocationItem locationChoice = new LocationItem();
            locationChoice.name.set(pharmacy.getName());

            Resources res = context.getResources();
            String address = ViewUtils.formatAddressForDisplay(
                    res,
                    pharmacy.getAddress1(),
                    pharmacy.getAddress2(),
                    pharmacy.getCity(),
                    pharmacy.getState(),
                    pharmacy.getZipCode());

            locationChoice.address.set(address);
            // requireNonNull throws if the formatter returns null for this phone.
            locationChoice.phoneNumber.set(Objects.requireNonNull(UiHelpers.formatPhoneNumber(pharmacy.getPhone(), "")));

            // A missing distance or coordinate falls back to 0, the same value the synthetic
            // Location receives below.
            locationChoice.distance.set(pharmacy.getDistance() != null
                    ? pharmacy.getDistance()
                    : 0
            );

            locationChoice.latitude.set(pharmacy.getLatitude() != null
                    ? pharmacy.getLatitude()
                    : 0
            );

            locationChoice.longitude.set(pharmacy.getLongitude() != null
                    ? pharmacy.getLongitude()
                    : 0
            );

            locationChoice.subtitle.set(pharmacy.getType());
            // Pharmacies are marked unavailable and typed PHARMACY, while providers keep the true
            // default.
            locationChoice.isAvailable.set(false);
            locationChoice.itemType.set(ResultType.PHARMACY);

            // Builds a Location from the pharmacy so that code reading locations and
            // nearestLocation, such as hasSharedPhoneNumber, treats it like a provider location.
            // It carries an empty first argument, the name, the coordinates, the formatted address
            // and one LocationPhoneNumber whose phone defaults to "".
            Location location = new Location(
                    "",
                    pharmacy.getName() != null ? pharmacy.getName() : "",
                    pharmacy.getLatitude() != null ? pharmacy.getLatitude() : 0,
                    pharmacy.getLongitude() != null ? pharmacy.getLongitude() : 0,
                    address,
                    null,
                    null,
                    0.0,
                    null,
                    0.0,
                    null,
                    com.google.gson.internal.a_2.A(new LocationPhoneNumber(pharmacy.getPhone() != null ? pharmacy.getPhone() : "", "")),
                    w_2.j
            );

            // Built from the same Location object that nearestLocation receives.
            locationChoice.locations = com.google.gson.internal.a_2.A(location);
            locationChoice.nearestLocation.set(location);
            locationChoice.source = pharmacy;

            return locationChoice;
        }
    }
}
