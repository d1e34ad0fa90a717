/*
 * Holds one ApiProductSearchService in a public final field, and construction fails at once if the
 * service is null.
 */
package app.repository;

import com.zenrador.fismobile.api.service.ApiProductSearchService;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchServiceHolder {
    public final ApiProductSearchService productSearchService;

    public ProductSearchServiceHolder(ApiProductSearchService productSearchService) {
        Intrinsics.checkNotNullParameter(productSearchService, "productSearchService");
        this.productSearchService = productSearchService;
    }
}
