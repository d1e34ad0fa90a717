/*
 * What a two-factor check asks of the user: nothing, an SMS code, or the action is blocked or
 * restricted.
 */
package com.zenrador.fismobile.repository.model.user

enum class TwoFaAction {
    NONE,
    SMS,
    BLOCK,
    RESTRICT,
}
