/*
 * The tabs of the accounts screen; the tab index is the ordinal.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountsFilterType {
    ALL,
    CURRENT,
    PREVIOUS,
    FUTURE,
}

/*
 * The filter last chosen on the accounts screen, read by the account details screen.
 */
var accountFilterType: AccountsFilterType = AccountsFilterType.ALL
