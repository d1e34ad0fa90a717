/*
 * A kind of notification the user can receive, with its description and delivery methods.
 */
package com.zenrador.fismobile.repository.model.notification

data class NotificationMethod(
    val name: String,
    val description: String,
    val deliveryMethods: List<DeliveryMethod>,
)
