/*
 * Outcome of sending a two-factor code.
 */
package com.zenrador.fismobile.repository.model.twoFactorAuth

enum class TwoFaResponse {
    SUCCESS,
    ERROR,
}
