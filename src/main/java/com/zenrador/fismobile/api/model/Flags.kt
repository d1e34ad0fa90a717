/*
 * Start-up feature flags: whether the API-management hosts are used and whether an update is
 * forced. Either may be missing.
 */
package com.zenrador.fismobile.api.model

data class Flags(
    val APIM: Boolean?,
    val forceUpdate: Boolean?
)
