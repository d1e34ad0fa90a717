/*
 * The last step of adding a dependent: the employee's accounts, to tick the ones the new
 * dependent may use, and a button that submits the dependent from the add-dependent form
 * (AddDependentSubmitCoroutine) and links it to the ticked accounts. The subclass supplies the
 * view models of its flow and decides what follows a successful addition (onDependentAdded, with
 * the dependent's full name).
 */
package dependents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentAddDependentAccountsBinding
import app.profile.AccountsViewModel
import app.profile.AddDependentSubmitCoroutine
import app.profile.DependentEditorViewModel
import app.profile2.SelectableAccountAdapter
import app.util2.Selectable
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import kotlinx.coroutines.launch

abstract class AddDependentAccountsBaseFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to
     * views that no longer exist; every later use checks for null.
     */
    private var binding: FragmentAddDependentAccountsBinding? = null

    /**
     * Follows the same lifecycle as binding: created in onViewCreated and cleared in
     * onDestroyView.
     */
    private var adapter: SelectableAccountAdapter? = null

    /**
     * Supplies the accounts LiveData whose list is offered for ticking.
     */
    abstract fun getCalculatorViewModel(): AccountsViewModel

    /**
     * Supplies the form state, the service, the onComplete callback and the submit coroutine that
     * submit uses.
     */
    abstract fun getDependentViewModel(): DependentEditorViewModel

    /**
     * Called only after a successful submit, once onComplete has run; the name is null when the
     * joined first and last names are blank.
     */
    abstract fun onDependentAdded(dependentFullName: String?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAddDependentAccountsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent_accounts, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Both references are cleared before super.onDestroyView, so callbacks that run afterwards
        // see null and return early.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without setup if onCreateView did not store a binding.
        val binding = binding ?: return
        // The adapter's callback does nothing, so a tick only changes the adapter's selection and
        // nothing else in the fragment.
        val adapter = SelectableAccountAdapter(object : tf.a_2<Unit> {
            override fun invoke() {}
        })
        this.adapter = adapter
        binding.accountsList.layoutManager = LinearLayoutManager(requireContext())
        binding.accountsList.adapter = adapter
        // The loading callbacks show and hide the activity spinner, and an error is shown through
        // showApiError. Updates stop with viewLifecycleOwner.
        getCalculatorViewModel().accounts.observe(viewLifecycleOwner,
            onChanged = { accounts -> showAccounts(accounts) },
            onLoadingStarted = { requireBaseActivity().showSpinner() },
            onLoadingFinished = { requireBaseActivity().hideSpinner() },
            onError = { requireBaseActivity().showApiError(it) })
        // Shows a list that is already loaded right away, so showAccounts may run twice for the
        // same list.
        getCalculatorViewModel().accounts.value?.let { showAccounts(it) }
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun showAccounts(accounts: List<Account>?) {
        val adapter = adapter ?: return
        // A null list becomes empty, and every account starts unticked, so a new list drops any
        // earlier ticks; notifyDataSetChanged then redraws the whole list.
        adapter.accounts = accounts.orEmpty().map { Selectable(it, false) }
        adapter.notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun submit() {
        val viewModel = getDependentViewModel()
        // Falls back to an empty list if the adapter is gone. The cast is unchecked.
        val selected = (adapter?.selectedAccounts ?: arrayListOf<Account>()) as List<Account>
        val form = viewModel.formState
        // The name is captured before launching, from the form as it is at the click.
        // listOfNotNull drops null parts: "Ann" and "Lee" give "Ann Lee", "Ann" and null give
        // "Ann", and two nulls give "", which ifBlank turns into null.
        val fullName = listOfNotNull(form.firstName.value.get(), form.lastName.value.get())
            .joinToString(" ")
            .ifBlank { null }
        // Disabling the button stops a second tap from starting another submit while this one
        // runs; the finally block turns it back on.
        binding?.submitButton?.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            requireBaseActivity().showSpinner()
            try {
                viewModel.AddDependentSubmitCoroutine(viewModel.service.getUserInfo(), selected, true)
                // Runs only when the submit coroutine returns without throwing, and before the
                // subclass's onDependentAdded.
                viewModel.onComplete?.invoke()
                onDependentAdded(fullName)
            } catch (e: ApiException) {
                requireBaseActivity().showApiError(e)
            } finally {
                // Runs on success and on failure, so the spinner is always hidden; binding?.
                // covers a view that was destroyed in the meantime.
                requireBaseActivity().hideSpinner()
                binding?.submitButton?.isEnabled = true
            }
        }
    }
}
