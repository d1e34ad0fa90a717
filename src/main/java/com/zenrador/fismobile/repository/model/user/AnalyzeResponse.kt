/*
 * The server's answer to a sign-in analysis: the next step, and the user type code (1 for a
 * participant).
 */
package com.zenrador.fismobile.repository.model.user

data class AnalyzeResponse(
    val analyzeRequestStatus: AnalyzeRequestStatus?,
    val userTypeCde: Int,
)
