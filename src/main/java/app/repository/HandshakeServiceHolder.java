/*
 * Wraps one ApiHandshakeService in a public final field and rejects null at construction.
 */
package app.repository;

import com.zenrador.fismobile.api.service.ApiHandshakeService;
import kotlin.jvm.internal.Intrinsics;

public final class HandshakeServiceHolder {
    public final ApiHandshakeService handshakeService;

    public HandshakeServiceHolder(ApiHandshakeService service) {
        // Throws at once on null, naming the parameter service.
        Intrinsics.checkNotNullParameter(service, "service");
        this.handshakeService = service;
    }
}
