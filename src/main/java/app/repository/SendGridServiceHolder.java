/*
 * Holds one ApiSendGridService in a public final field and rejects null at construction.
 */
package app.repository;

import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import kotlin.jvm.internal.Intrinsics;

public final class SendGridServiceHolder {
    public final ApiSendGridService sendGridService;

    public SendGridServiceHolder(ApiSendGridService sendGridService) {
        // The null-check message names the argument service.
        Intrinsics.checkNotNullParameter(sendGridService, "service");
        this.sendGridService = sendGridService;
    }
}
