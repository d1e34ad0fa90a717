/*
 * Holds one ApiIpifyService in a public final field, and the constructor throws if it is null.
 */
package app.repository;

import com.zenrador.fismobile.api.service.ApiIpifyService;
import kotlin.jvm.internal.Intrinsics;

public final class IpifyServiceHolder {
    public final ApiIpifyService ipifyService;

    public IpifyServiceHolder(ApiIpifyService ipifyService) {
        Intrinsics.checkNotNullParameter(ipifyService, "ipifyService");
        this.ipifyService = ipifyService;
    }
}
