/*
 * The TPA's sign-up options (a bit set of TpaOption codes), as the registration service answers
 * them for a sign-up session.
 */
package com.zenrador.fismobile.repository.model.signup

data class AdminOptions(
    val tpaOption: Long?,
)
