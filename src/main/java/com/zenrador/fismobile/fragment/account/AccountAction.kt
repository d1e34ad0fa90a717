/*
 * Lists the account menu actions; each carries the string resource id that the menu adapter sets
 * as its row title.
 */
package com.zenrador.fismobile.fragment.account

import com.igoe.fismobile.R

enum class AccountAction(val resId:Int) {
    DETAILS(R.string.accounts_details_item),
    CONTRIBUTIONS(R.string.accounts_contributions_item),
    INVESTMENTS(R.string.accounts_investments_item),
    HSA_ADVANCE(R.string.accounts_hsa_advance_item),
    TRANSACTIONS(R.string.accounts_transactions_item),
    CONNECTED_CASH(R.string.accounts_connected_cash),
    BACK(R.string.back_to_accounts),
    /**
     * Shares its title with INVESTMENTS, so the two rows read alike and only ItemClickHandler
     * routes them differently.
     */
    INVESTMENTS_WEB_PORTAL(R.string.accounts_investments_item),
    PREFERENCES(R.string.preferences),
    HIGH_YIELD(R.string.menu_interest_options),
    VIEW_BENEFICIARIES(R.string.menu_accounts_view_beneficiary),
    TAX_FORM(R.string.menu_tax_form_title),
    HSA_STATEMENTS(R.string.menu_hsa_statements);

    companion object {
    }
}
