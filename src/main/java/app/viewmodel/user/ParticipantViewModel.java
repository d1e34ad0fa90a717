/*
 * Holds a ParticipantProvider and an EventFlow of Unit. Its one operation sends a
 * location-tracking update through that flow in the view model's scope.
 */
package app.viewmodel.user;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository.ParticipantProvider;

public final class ParticipantViewModel extends KoinBaseViewModel {

	public final ParticipantProvider participantProvider;
	public final EventFlow<Unit> participants;

	public ParticipantViewModel(ParticipantProvider participantProvider) {
		super();
		Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
		this.participantProvider = participantProvider;
		this.participants = this.createSource();
	}

	/**
	 * Saves location tracking as switched on for the signed-in user; participants carries the
	 * outcome.
	 */
	public final void updateLocationTracking(boolean enabled) {
		// The update lambda is built once per call and captures the enabled flag, so every run of
		// the block sends that same value.
		LocationTrackingUpdateLambda update = new LocationTrackingUpdateLambda(enabled, this);
		this.participants.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (userInfo, scope, continuation) -> update.invoke(userInfo, continuation));
	}
}
