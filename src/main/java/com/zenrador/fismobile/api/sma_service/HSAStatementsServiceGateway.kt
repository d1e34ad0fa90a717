/*
 * Retrofit service: statement and tax-form delivery writes through the gateway.
 * Paths are "statementsGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface HSAStatementsServiceGateway {

    // A plain Call: StatementDeliveryViewModel awaits it. deliveryChoice is a StatementDeliveryType code.
    @POST("statementsGateway/updateTaxFormsDeliveryOption")
    fun updateTaxFormsDeliveryOption(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String,
        @Query("deliveryChoice") deliveryChoice: String
    ): Call<Unit>
}
