/*
 * Adds the user's username as "User ID" to the event properties and passes them on to the next
 * callback.
 */
package app.analytics;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.Pair;
import kotlin.Unit;

import collections.PairArrayUtils;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

import java.util.Map;

public final class UserIdCallback extends LambdaBase implements Callback2<Map<String, String>, Unit> {
	public final Callback2<Map<String, String>, Unit> callback;
	public final AnalyticsTracker2 tracker;

	public UserIdCallback(AnalyticsTracker2 tracker, Callback2<? super Map<String, String>, Unit> callback) {
		super(1);
		this.tracker = tracker;
		this.callback = (Callback2<Map<String, String>, Unit>) (Callback2) callback;
	}

	@Override
	public final Unit invoke(Map<String, String> properties) {
		Checks.checkNotNull(properties, "it");
		// userInfo is read when the properties arrive, not when track was called, so a value set
		// while the location request is still pending is the one used.
		UserInfo user = this.tracker.parametersProvider.userInfo;
		String userId = null;
		if (user != null) {
			userId = user.getUsername();
		}
		// Events are only forwarded once a user is known
		if (userId != null) {
			Map updatedParams = PairArrayUtils.plusEntry(properties, new Pair<>("User ID", userId));
			this.callback.invoke(updatedParams);
		}
		// Returns the same Unit whether or not the properties were forwarded, so the caller cannot
		// tell a forwarded event from one that was not.
		return Unit.INSTANCE;
	}
}
