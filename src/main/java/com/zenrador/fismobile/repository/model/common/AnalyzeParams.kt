/*
 * What the app sends with a sign-in analysis: the request type, the device, the TPA, the
 * user agent, the server type and the login name.
 */
package com.zenrador.fismobile.repository.model.common

data class AnalyzeParams(
    val type: String,
    val deviceId: String? = null,
    val deviceInfo: String? = null,
    val hint: String? = null,
    val tpa: String? = null,
    val userName: String? = null,
    val serverType: String? = null,
    val loginName: String? = null,
)
