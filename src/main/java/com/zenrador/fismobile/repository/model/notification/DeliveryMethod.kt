/*
 * One way a notification can be delivered, whether the user chose it and whether it can be
 * chosen now.
 */
package com.zenrador.fismobile.repository.model.notification

data class DeliveryMethod(
    val isSelected: Boolean,
    val type: DeliveryMethodType,
    val enabled: Boolean,
) {
    val methodType: DeliveryMethodType
        get() = type
}
