/*
 * One delivery method of a notification template (such as email or mobile) and whether it is
 * selected.
 */
package com.zenrador.fismobile.api.model

data class ApiDeliveryMethod(
    val methodName: String?,
    val isSelected: Boolean?
)
