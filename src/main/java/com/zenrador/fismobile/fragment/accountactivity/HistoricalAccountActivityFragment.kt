/*
 * Read-only account activity list: the base fragment runs it through a view model shared across
 * the account activity graph.
 */
package com.zenrador.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController

import viewmodel.accountactivity.BaseAccountActivityViewModel
import viewmodel.accountactivity.AccountActivityActionViewModel
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import accountactivity.list.AccountActivityFragment as BaseAccountActivityFragment

class HistoricalAccountActivityFragment : BaseAccountActivityFragment() {
    /**
     * Constant, so isReadOnly always returns true here.
     */
    private val historical = true
    // Shared with the other screens of the account activity navigation graph
    private val viewModel: AccountActivityActionViewModel by lazy { e_2.l(this, AccountActivityActionViewModel::class, { findNavController().getBackStackEntry(R.id.account_activity_graph) }, null) }
    /**
     * Same graph-scoped sharing as the editable activity screen, with a different view model type.
     */
    override val activityViewModel: BaseAccountActivityViewModel get() = viewModel
    override val isReadOnly get() = historical
}
