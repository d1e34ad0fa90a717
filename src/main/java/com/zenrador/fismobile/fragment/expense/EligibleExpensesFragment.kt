/*
 * Lists the expenses each of the user's plans covers. The spinner picks the account; the list below
 * shows that account's eligible expenses by name. refresh reloads them from the server.
 */
package com.zenrador.fismobile.fragment.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clicklistener.ClickHandler
import app.expenses.EligibleExpensesViewModel
import app.expenses.ExpenseFilterAdapter
import app.util.UiHelpers
import app.util2.requireBaseActivity
import binding.FragmentEligibleExpensesBinding
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense

class EligibleExpensesFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    var binding: FragmentEligibleExpensesBinding? = null

    /**
     * Scoped to this fragment rather than the activity, so the loaded expenses are not shared with
     * other screens.
     */
    private val viewModel: EligibleExpensesViewModel by lazy {
        ViewModelProvider(this).get(EligibleExpensesViewModel::class.java)
    }

    /**
     * Holds the last loaded result. The spinner adapter and showExpenses both take keys.toList()
     * of this same map, so a spinner position points at the same account in both.
     */
    private var expensesByAccount: Map<Account, List<EligibleExpense>> = emptyMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eligible_expenses, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.filterButton?.setOnClickListener(ClickHandler(21, this))
        binding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showExpenses(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Passing -1 makes getOrNull find no account, so the list falls back to the empty
                // message.
                showExpenses(-1)
            }
        }
        // No error callback is passed, so a failed load only hides the spinner and leaves the list
        // as it was.
        viewModel.expenses.observe(
            viewLifecycleOwner,
            { result: Map<Account, List<EligibleExpense>> ->
                expensesByAccount = result
                // The adapter is rebuilt from the keys on every result, in the order the map gives
                // them.
                binding?.spinner?.adapter = ExpenseFilterAdapter(requireContext(), result.keys.toList())
                // An empty map shows the empty message. Otherwise the first account is shown, and
                // a later selection event from the spinner only replaces the list adapter again.
                showExpenses(if (result.isEmpty()) -1 else 0)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            null
        )
        // Runs on every view creation, after the observer is registered.
        refresh()
    }

    /**
     * Loads the accounts and their eligible expenses again.
     */
    fun refresh() {
        viewModel.load()
    }

    /**
     * For accounts [A, B], position 1 lists B's expense names, with a null name shown as an empty
     * line. A position outside the list shows the empty message, but an account mapped to an empty
     * list shows an empty list instead of the message.
     */
    private fun showExpenses(position: Int) {
        val accounts = expensesByAccount.keys.toList()
        val names = accounts.getOrNull(position)?.let { expensesByAccount[it] }
            ?.map { it.expenseName.orEmpty() }
            ?: listOf(UiHelpers.getLanguageStringValue("eligible_expenses_empty"))
        binding?.expenseList?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
    }
}
