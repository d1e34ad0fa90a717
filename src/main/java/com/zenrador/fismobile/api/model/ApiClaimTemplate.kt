/*
 * The claim entry template of the participant's plan: the fields a claim form shows, each with
 * its display specification.
 */
package com.zenrador.fismobile.api.model

data class ApiClaimTemplate(
    val DisplayableFields: List<ApiDisplayableField>?
)
