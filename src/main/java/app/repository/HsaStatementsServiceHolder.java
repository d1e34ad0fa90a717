/*
 * Pairs an HSAStatementsService with an HSAStatementsServiceGateway in public final fields, so
 * both statement sources travel together, and neither may be null.
 */
package app.repository;

import com.zenrador.fismobile.api.service.HSAStatementsService;
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway;
import kotlin.jvm.internal.Intrinsics;

public final class HsaStatementsServiceHolder {
    public final HSAStatementsService statementsService;
    public final HSAStatementsServiceGateway statementsGateway;

    public HsaStatementsServiceHolder(HSAStatementsService statementsService, HSAStatementsServiceGateway statementsGateway) {
        // The null-check messages name the arguments service and gateway rather than the Java
        // parameter names.
        Intrinsics.checkNotNullParameter(statementsService, "service");
        Intrinsics.checkNotNullParameter(statementsGateway, "gateway");
        this.statementsService = statementsService;
        this.statementsGateway = statementsGateway;
    }
}
