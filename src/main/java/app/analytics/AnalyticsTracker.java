/*
 * Sends analytics events through an AnalyticsTracker2 built in the constructor with the account
 * service, the contribution store and a freshly created e1_2 state that both objects share. Every
 * track method checks its arguments, wraps this tracker, the params and the event into a
 * SendEventAction, and hands all three to AnalyticsTracker2. Plain events go through sendEvent,
 * while typed events go through track with a map of named string properties read from the params.
 * Only logEvent for an AnalyticsEventType with plain params wraps the action in a UserIdCallback
 * first.
 */
package app.analytics;

import androidx.camera.core.impl.e1_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import runtime.Checks;
import collections.ListsKt;
import collections.PairArrayUtils;
import mapping.ImmutableMap;
import maps.ViewBindingAdapters;
import app.coroutines.DateFormats;
import kotlin.Pair;
import app.login.AccountService;
import app.login.ContributionStore;

public final class AnalyticsTracker {

    /**
     * Created once per tracker and passed by reference into AnalyticsTracker2, so both hold the
     * same instance.
     */
    public final e1_2 state;

    public final AnalyticsTracker2 tracker;

    /**
     * Both providers are passed through Checks.checkNotNull before the state and AnalyticsTracker2
     * are built.
     */
    public AnalyticsTracker(AccountService parametersProvider, ContributionStore locationProvider) {
        Checks.checkNotNull(parametersProvider, "parametersProvider");
        Checks.checkNotNull(locationProvider, "locationProvider");
        this.state = new e1_2();
        this.tracker = new AnalyticsTracker2(parametersProvider, locationProvider, this.state);
    }

    // Tracks the event with default parameters.
    public static void logEvent(AnalyticsTracker analyticsTracker, AnalyticsEventType event) {
        // A new params object is built on every call, so no params instance is shared between
        // events.
        AnalyticsParams2 params = new AnalyticsParams2(null, null, 3);
        analyticsTracker.logEvent(event, params);
    }

    // Tracks the view event with default parameters.
    public static void logEvent(AnalyticsTracker analyticsTracker, ViewEvent event) {
        AnalyticsParams2 params = new AnalyticsParams2(null, null, 3);
        analyticsTracker.logEvent(event, params);
    }

    /**
     * Unlike trackViewEvent, the action reaches AnalyticsTracker2 only inside a UserIdCallback
     * that also holds that tracker.
     */
    public final void logEvent(AnalyticsEventType event) {
        logEvent(this, event);
    }

    public final void logEvent(AnalyticsEventType event, AnalyticsParams2 params) {
        Checks.checkNotNull(event, "event");
        Checks.checkNotNull(params, "params");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        // The result is discarded; the call throws NullPointerException if the field is null.
        analyticsTracker2.getClass();
        analyticsTracker2.sendEvent(event, params, new UserIdCallback(analyticsTracker2, sendEventAction));
    }

    public final void logEvent(ViewEvent event, AnalyticsParams2 params) {
        Checks.checkNotNull(event, "event");
        Checks.checkNotNull(params, "params");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        this.tracker.sendEvent(event, params, sendEventAction);
    }

    /**
     * params is read without a null check, so it must be non-null and its value must be a String
     * or null, or the cast throws ClassCastException.
     */
    public final void logEvent(AnalyticsEventType event, ValueParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        analyticsTracker2.track(event, params, sendEventAction, ViewBindingAdapters.singletonMap(new Pair<>("Opportunity type", (String) params.value)));
    }

    public final void logEvent(AnalyticsEventType event, ConditionsParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        // The conditions list is turned into one string by ListsKt.joinToString, so the single
        // property fits the string-valued map.
        analyticsTracker2.track(event, params, sendEventAction, ViewBindingAdapters.singletonMap(new Pair<>("List of conditions", ListsKt.joinToString(params.conditions, null, null, null, 0, null, 63))));
    }

    public final void logEvent(AnalyticsEventType event, MessageParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        analyticsTracker2.track(event, params, sendEventAction, ViewBindingAdapters.singletonMap(new Pair<>("Message ID", String.valueOf(params.messageId))));
    }

    public final void logEvent(ViewEvent event, OpportunityEventData params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        // The boxed Integer goes to String.valueOf(Object), so a null count or score becomes the
        // text "null" rather than throwing.
        analyticsTracker2.track(event, params, sendEventAction, ImmutableMap.from(PairArrayUtils.toMap(new Pair<>("Number of opportunities", String.valueOf((Integer) params.opportunityCount)), new Pair<>("Score", String.valueOf((Integer) params.score)))));
    }

    public final void logEvent(AnalyticsEventType event, PatientCareParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        Date birthDate = params.birthDate;
        // birthDate must be non-null; it is the only params field checked here.
        Checks.checkNotNull(birthDate, "birthDate");
        // Age in full years, one less while this year's birthday is still ahead.
        Calendar today = Calendar.getInstance();
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(birthDate);
        int month = today.get(Calendar.MONTH);
        int birthMonth = birthday.get(Calendar.MONTH);
        // Only month and day decide whether this year's birthday is still ahead, so the zero-based
        // Calendar months compare correctly. For example, with a birth year 30 years before the
        // current year, the same month and today's day 10 against a birthday on day 15,
        // beforeBirthday is true and the age is 29; from day 15 on it is 30.
        boolean beforeBirthday = month < birthMonth || (month == birthMonth && today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH));
        int year = today.get(Calendar.YEAR);
        String patientAge = String.valueOf(beforeBirthday ? year - birthday.get(Calendar.YEAR) - 1 : year - birthday.get(Calendar.YEAR));
        // Apart from the derived age, all seven values are passed as they stand, so null fields
        // become null property values.
        analyticsTracker2.track(event, params, sendEventAction, ImmutableMap.from(PairArrayUtils.toMap(new Pair<>("Type of care", params.careType), new Pair<>("Type of procedure", params.procedureType), new Pair<>("Specialty", params.specialty), new Pair<>("Patient age", patientAge), new Pair<>("Patient gender", params.gender), new Pair<>("Zip code", params.zipCode), new Pair<>("Radius", params.radius))));
    }

    public final void logEvent(AnalyticsEventType event, PharmacyParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        // String concatenation turns null coordinates into text. Latitude 40.5 and longitude -73.2
        // give "40.5, -73.2", and two nulls give "null, null". A null annualSavings becomes
        // "null".
        analyticsTracker2.track(event, params, sendEventAction, ImmutableMap.from(PairArrayUtils.toMap(new Pair<>("NDC", params.ndc), new Pair<>("Annual savings", String.valueOf(params.annualSavings)), new Pair<>("Pharmacy geolocation", params.latitude + ", " + params.longitude))));
    }

    public final void logEvent(ViewEvent event, ProviderParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        // Missing ratings become null property values rather than the text "null", unlike the
        // geolocation string.
        analyticsTracker2.track(event, params, sendEventAction, ImmutableMap.from(PairArrayUtils.toMap(new Pair<>("Provider service rating", params.serviceRating != null ? params.serviceRating.toString() : null), new Pair<>("Provider cost rating", params.costRating != null ? params.costRating.toString() : null), new Pair<>("Provider geolocation", params.latitude + ", " + params.longitude), new Pair<>("Type of care", params.careType))));
    }

    public final void logEvent(AnalyticsEventType event, AnalyticsParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        // amount, transactionId and transactionStatus are sent under the price, NDC and
        // prescription-duration property names.
        analyticsTracker2.track(event, params, sendEventAction, ImmutableMap.from(PairArrayUtils.toMap(new Pair<>("Price", String.valueOf(params.amount)), new Pair<>("NDC", params.transactionId), new Pair<>("Days prescription lasts", params.transactionStatus))));
    }

    public final void trackEvent(AnalyticsEventType event, AnalyticsParams params) {
        Checks.checkNotNull(event, "event");
        SendEventAction sendEventAction = new SendEventAction(this, params, event);
        AnalyticsTracker2 analyticsTracker2 = this.tracker;
        analyticsTracker2.getClass();
        // Unlike the other typed methods, the map from PairArrayUtils.toMap is passed as is,
        // without ImmutableMap.from.
        analyticsTracker2.track(event, params, sendEventAction, PairArrayUtils.toMap(new Pair<>("Transaction ID", params.transactionId), new Pair<>("Transaction Amount", String.valueOf(params.amount)), new Pair<>("Transaction Status", params.transactionStatus)));
    }
}
