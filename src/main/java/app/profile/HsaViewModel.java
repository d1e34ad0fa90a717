/*
 * Holds the HSA repository and a hsaResult event stream created through createSource, typed Unit
 * so each event carries only the fact that it happened.
 */
package app.profile;

import app.repository.HsaRepository;
import app.viewmodel.user.EventFlow;
import app.viewmodel.user.KoinBaseViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HsaViewModel extends KoinBaseViewModel {
    public final HsaRepository hsaProvider;
    public final EventFlow<Unit> hsaResult;

    public HsaViewModel(HsaRepository participantHsaProvider) {
        super();
        Intrinsics.checkNotNullParameter(participantHsaProvider, "participantHsaProvider");
        this.hsaProvider = participantHsaProvider;
        this.hsaResult = createSource();
    }
}
