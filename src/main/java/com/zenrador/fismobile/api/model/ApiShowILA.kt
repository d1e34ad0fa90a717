/*
 * Whether the eligible-products features are on for the user's active plan.
 */
package com.zenrador.fismobile.api.model

data class ApiShowILA(val ilaEnabledOnActivePlan: Boolean?)
