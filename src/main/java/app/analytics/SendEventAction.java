/*
 * Final step for an event sent through AnalyticsTracker: it may record the event's screen in the
 * tracker's screen history, then reports the event and its properties to AppInsightsHelper and
 * logs them.
 */
package app.analytics;

import androidx.biometric.y_2;
import androidx.camera.core.impl.e1_2;

import com.zenrador.fismobile.api.util.AppInsightsHelper;

import kotlin.Unit;

import collections.ListsKt;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import java.util.List;
import java.util.Map;

public final class SendEventAction extends LambdaBase implements Callback2<Map<String, String>, Unit> {
	public final AnalyticsParams2 params;
	public final ControlEvent event;
	public final AnalyticsTracker tracker;

	public SendEventAction(AnalyticsTracker tracker, AnalyticsParams2 params, ControlEvent event) {
		super(1);
		this.tracker = tracker;
		this.params = params;
		this.event = event;
	}

	@Override
	public final Unit invoke(Map<String, String> properties) {
		Checks.checkNotNull(properties, "properties");
		e1_2 history = this.tracker.state;
		// Uses the same fallback as sendEvent in AnalyticsTracker2: the params' screen first, then
		// the event's metadata.
		AnalyticsScreen screen = params.screen;
		ControlEvent event = this.event;
		if (screen == null) {
			screen = event.screen;
		}
		if (screen != null) {
			AnalyticsScreen lastScreen = (AnalyticsScreen) ListsKt.lastOrNull(history.a);
			boolean isOutOfNavigation = lastScreen != null && lastScreen.isOutOfNavigation();
			List list = history.a;
			// The screen is recorded when it repeats the one before an out-of-navigation screen, or has no navigation id itself
			boolean sameAsPrevious = isOutOfNavigation && screen == ((AnalyticsScreen) ListsKt.getOrNull(com.google.gson.internal.a_2.s(list) - 1, list));
			// For example, HSA_DETAILS is appended every time, even when it is already the last
			// entry, while HOME is appended only through the repeat case; any screen that is not
			// appended leaves the history unchanged.
			if (sameAsPrevious || screen.isOutOfNavigation()) {
				history.a.add(screen);
				String message = "Tracked analytics screen: " + screen.getScreenName();
				y_2.k(history, message);
			}
		}
		// Runs whether or not a screen was found or recorded, so every invocation reports the
		// event.
		AppInsightsHelper.INSTANCE.trackEvent(event.eventName, properties);
		String log = "Sent analytics event. Name: " + event.eventName + "; Properties: " + properties;
		y_2.k(tracker, log);
		return Unit.INSTANCE;
	}
}
