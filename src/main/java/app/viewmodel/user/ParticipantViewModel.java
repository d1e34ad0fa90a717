package app.viewmodel.user;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository.ParticipantProvider;

public final class ParticipantViewModel extends KoinBaseViewModel {

	public final ParticipantProvider participantProvider;
	public final EventFlow<Unit> participants;

	public ParticipantViewModel(ParticipantProvider participantProvider) {
		Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
		super();
		this.participantProvider = participantProvider;
		// createSource calls getService, so constructing this view model resolves AccountService
		// immediately.
		this.participants = this.createSource();
	}
}
