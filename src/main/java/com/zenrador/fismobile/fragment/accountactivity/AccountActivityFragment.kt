/*
 * Editable account activity list, run by the base fragment through the view model returned here,
 * which lives as long as the account activity graph's back-stack entry.
 */
package com.zenrador.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController

import viewmodel.accountactivity.BaseAccountActivityViewModel
import viewmodel.accountactivity.AccountActivityAllViewModel
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import accountactivity.list.AccountActivityFragment as BaseAccountActivityFragment

class AccountActivityFragment : BaseAccountActivityFragment() {
    // Shared with the other screens of the account activity navigation graph
    private val viewModel: AccountActivityAllViewModel by lazy { e_2.l(this, AccountActivityAllViewModel::class, { findNavController().getBackStackEntry(R.id.account_activity_graph) }, null) }
    override val activityViewModel: BaseAccountActivityViewModel get() = viewModel
    /**
     * Unlike the historical screen, this one reports itself as not read-only.
     */
    override val isReadOnly get() = false
}
