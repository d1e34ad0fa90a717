/*
 * Lists the expense details of the account activity passed in the navigation arguments, adding one
 * ExpenseItemView per detail to the layout's container when the view is created. The binding is
 * held only until onDestroyView.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import activitylist.AccountActivitySummaryFragmentArgs
import app.binding.AccountActivitySummaryBinding
import app.receipt.dialog.ExpenseItemView
import com.igoe.fismobile.R

class AccountActivitySummaryFragment : Fragment() {
    var binding: AccountActivitySummaryBinding? = null

    private val args by navArgs<AccountActivitySummaryFragmentArgs>()
    /**
     * Keeps the binding so onViewCreated can reach the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = AccountActivitySummaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (args.accountActivity.expenseDetails ?: emptyList()).forEachIndexed { index, detail ->
            val itemView = ExpenseItemView(requireContext())
            // Numbered from one: the first detail shows 1, the third shows 3.
            itemView.binding.index = index + 1
            itemView.binding.details = detail
            // Applies the index and detail at once instead of waiting for the next frame.
            itemView.binding.executePendingBindings()
            binding?.container?.addView(itemView)
        }

    }

}
