/*
 * One notification template and the delivery methods the user can pick for it. custTempType is
 * the template id; preventOptOut 1 means the user cannot turn it off.
 */
package com.zenrador.fismobile.api.model

data class ApiNotificationMethod(
    val custTempType: Int?,
    val custTempName: String?,
    val custTempDesc: String?,
    val preventOptOut: Int?,
    val deliveryMethods: List<ApiDeliveryMethod>?
)
