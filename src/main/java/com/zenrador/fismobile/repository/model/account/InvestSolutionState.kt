/*
 * Which investment solution an HSA account uses, if any.
 */
package com.zenrador.fismobile.repository.model.account

enum class InvestSolutionState {
    NONE,
    DEVENIR,
    DRIVE,
}
