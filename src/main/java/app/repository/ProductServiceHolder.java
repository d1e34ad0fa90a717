/*
 * Holds one ApiProductService in a public final field and rejects null at construction.
 */
package app.repository;

import com.zenrador.fismobile.api.service.ApiProductService;
import kotlin.jvm.internal.Intrinsics;

public final class ProductServiceHolder {
    public final ApiProductService productService;

    public ProductServiceHolder(ApiProductService productService) {
        // The null-check message names the argument service.
        Intrinsics.checkNotNullParameter(productService, "service");
        this.productService = productService;
    }
}
