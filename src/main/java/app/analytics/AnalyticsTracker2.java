/*
 * Assembles the property map sent with an analytics event and passes it through a chain of
 * callbacks. track wraps the caller's callback so that extra properties are merged last, and
 * places a UserIdCallback in front of it. sendEvent then builds the screen, brand, time, platform
 * and control entries, and GeolocationCallback adds coordinates before the chain runs. The screen
 * history held in history supplies the current and previous screen names. Delivery can be
 * asynchronous when location is enabled, and nothing reaches the caller if no username is known.
 */
package app.analytics;

import android.location.Location;
import android.os.Build;

import androidx.camera.core.impl.e1_2;

import app.login.AccountService;
import app.login.ContributionStore;
import app.util2.StringConstants;

import mapping.ImmutableMap;

import kotlin.Pair;
import kotlin.Unit;

import collections.ListsKt;
import collections.PairArrayUtils;

import com.google.android.gms.location.FusedLocationProviderClient;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import java.util.List;
import java.util.Map;

public final class AnalyticsTracker2 {
	public final AccountService parametersProvider;
	public final ContributionStore locationProvider;
	public final e1_2 history;

	public AnalyticsTracker2(AccountService parametersProvider, ContributionStore locationProvider, e1_2 history) {
		Checks.checkNotNull(parametersProvider, "parametersProvider");
		Checks.checkNotNull(locationProvider, "locationProvider");
		this.parametersProvider = parametersProvider;
		this.locationProvider = locationProvider;
		this.history = history;
	}

	/**
	 * The order of wrapping sets the order of the additions: geolocation first, then User ID, then
	 * extraProperties, with each stage receiving the map built by the one before.
	 */
	public final void track(ControlEvent event, AnalyticsParams2 params, Callback2<? super Map<String, String>, Unit> callback, Map<String, String> extraProperties) {
		PropertiesMergeCallback propertiesHandler = new PropertiesMergeCallback(callback, extraProperties);
		Checks.checkNotNull(event, "event");
		Checks.checkNotNull(params, "params");
		sendEvent(event, params, new UserIdCallback(this, propertiesHandler));
	}

	/**
	 * Last stage of the chain: merges the caller's extra properties into the finished map and then
	 * invokes the caller's callback with the result.
	 */
	public static final class PropertiesMergeCallback extends LambdaBase implements Callback2<Map<String, String>, Unit> {
		public final Callback2<Map<String, String>, Unit> callback;
		public final Map<String, String> extra;

		public PropertiesMergeCallback(Callback2<? super Map<String, String>, Unit> callback, Map<String, String> map) {
			super(1);
			this.callback = (Callback2<Map<String, String>, Unit>) (Callback2) callback;
			this.extra = map;
		}

		@Override
		public final Unit invoke(Map<String, String> properties) {
			Checks.checkNotNull(properties, "it");
			Map merged = PairArrayUtils.plus(properties, this.extra);
			this.callback.invoke(merged);
			return Unit.INSTANCE;
		}
	}

	public final void sendEvent(ControlEvent analyticsEvent, AnalyticsParams2 analyticsParams, Callback2<? super Map<String, String>, Unit> callback) {
		Checks.checkNotNull(analyticsEvent, "event");
		Checks.checkNotNull(analyticsParams, "params");
		// Nine slots, one for each fixed property; a value may be null when no screen or control
		// value is known.
		Pair[] elements = new Pair[9];
		e1_2 history = this.history;
		List list = history.a;
		int lastIndex = com.google.gson.internal.a_2.s(list);
		// A history with too few entries gives null here, so the previous screen name becomes null
		// rather than raising an error.
		AnalyticsScreen previousScreen = (AnalyticsScreen) ListsKt.getOrNull(lastIndex - 1, list);
		String previousScreenName = previousScreen != null ? previousScreen.getScreenName() : null;
		elements[0] = new Pair<>("Event previous screen", previousScreenName);
		AnalyticsScreen currentScreen = (AnalyticsScreen) ListsKt.lastOrNull(history.a);
		String currentScreenName = currentScreen != null ? currentScreen.getScreenName() : null;
		elements[1] = new Pair<>("Event current screen", currentScreenName);
		// The destination comes from the params' screen, and the event's metadata screen is used
		// only when the params carry none.
		AnalyticsScreen destinationScreen = analyticsParams.screen;
		if (destinationScreen == null) {
			destinationScreen = analyticsEvent.screen;
		}
		String destinationScreenName = destinationScreen != null ? destinationScreen.getScreenName() : null;
		elements[2] = new Pair<>("Event destination screen", destinationScreenName);
		String brand = StringConstants.second;
		elements[3] = new Pair<>("Brand", brand);
		// Whole seconds since the epoch, truncated, so 12345678 ms gives "12345".
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		elements[4] = new Pair<>("Time", time);
		elements[5] = new Pair<>("Platform", "Android");
		String platformVersion = Build.VERSION.RELEASE;
		elements[6] = new Pair<>("Platform version", platformVersion);
		ControlType controlType = analyticsEvent.controlType;
		elements[7] = new Pair<>("Control type", controlType.getValue());
		elements[8] = new Pair<>("Control value", analyticsParams.controlValue);
		Map eventProperties = PairArrayUtils.mapOf(elements);
		GeolocationCallback geolocationCallback = new GeolocationCallback(callback, eventProperties);
		ContributionStore contributionStore = this.locationProvider;
		// Both branches end by invoking geolocationCallback, so the event is still built without
		// coordinates when location is off; when it is on, the result arrives later through the
		// listener.
		if (contributionStore.isEnabled()) {
			contributionStore.prepare();
			FusedLocationProviderClient client = contributionStore.client;
			// The listener forwards the location unchanged, null included (the merged
			// CallbackDispatcher's case 18 did only this).
			client.getLastLocation().addOnSuccessListener(geolocationCallback::invoke)
					.addOnFailureListener(e -> geolocationCallback.invoke(null));
		} else {
			geolocationCallback.invoke(null);
		}
	}

	/**
	 * Adds a Geolocation entry to the base properties and passes an immutable copy of the result
	 * down the chain.
	 */
	public static final class GeolocationCallback extends LambdaBase implements Callback2<Location, Unit> {
		public final Callback2<Map<String, String>, Unit> callback;
		public final Map<String, String> extra;

		public GeolocationCallback(Callback2<? super Map<String, String>, Unit> callback, Map<String, String> map) {
			super(1);
			this.callback = (Callback2<Map<String, String>, Unit>) (Callback2) callback;
			this.extra = map;
		}

		@Override
		public final Unit invoke(Location location) {
			String formatCoordinates = null;
			// A null location gives a null Geolocation value; otherwise latitude 40.5 and
			// longitude -74.25 give "40.5,-74.25".
			if (location != null) {
				formatCoordinates = String.valueOf(location.getLatitude()) + "," + location.getLongitude();
			}
			Pair geolocation = new Pair<>("Geolocation", formatCoordinates);
			Map withGeolocation = ImmutableMap.from(PairArrayUtils.plusEntry(this.extra, geolocation));
			this.callback.invoke(withGeolocation);
			return Unit.INSTANCE;
		}
	}
}
