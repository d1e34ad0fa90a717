/*
 * One page of the accounts screen: the accounts of one AccountsFilterType, loaded by the
 * AccountViewModel made for that filter, as collapsible rows (AccountListAdapter2). Expanding a
 * row collapses the others; an action of a row opens the account menu on that action, or its own
 * screen when it is not one of the menu's pages.
 */
package accounts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileViewModel
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.viewmodel.account.AccountViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import kotlinx.coroutines.sync.e_2
import navigation.AccountMenuArgs

class AccountListFragment : Fragment() {

    companion object {
        private const val FILTER_TYPE_KEY = "FILTER_TYPE"

        @JvmStatic
        fun newInstance(filterType: AccountsFilterType) = AccountListFragment().apply {
            arguments = Bundle().apply { putInt(FILTER_TYPE_KEY, filterType.ordinal) }
        }
    }

    private val filterType: AccountsFilterType by lazy {
        AccountsFilterType.values()[requireArguments().getInt(FILTER_TYPE_KEY)]
    }

    /** Made for this page's filter and kept in this page's store. */
    private val viewModel: AccountViewModel by lazy {
        e_2.l(this, AccountViewModel::class, { this }, { e_2.o(filterType) })
    }

    private val profileViewModel: ProfileViewModel by lazy {
        e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private var adapter: AccountListAdapter2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val accountsAdapter = AccountListAdapter2(
            profileViewModel,
            { account, action ->
                // As the account menu's row does (ItemClickHandler).
                when (action) {
                    AccountAction.INVESTMENTS_WEB_PORTAL ->
                        navigateUnlessCurrent(R.id.investment_portal_web_view_fragment, bundleOf("account" to account))
                    AccountAction.CONNECTED_CASH -> navigateUnlessCurrent(R.id.edit_profile_reimbursement_graph)
                    else -> navigateUnlessCurrent(R.id.account_menu_fragment, AccountMenuArgs(account, action).toBundle())
                }
            },
            { position -> collapseOthers(position) }
        )
        adapter = accountsAdapter
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountsAdapter
        }
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accounts.observe(
            viewLifecycleOwner,
            { accounts ->
                adapter?.let {
                    it.items = accounts.orEmpty().map(::CollapsibleAccount)
                    it.notifyDataSetChanged()
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error -> requireBaseActivity().showApiError(error, null) }
        )
        viewModel.loadAccounts()
    }

    /** Only one row is expanded at a time: every other expanded row collapses. */
    private fun collapseOthers(position: Int) {
        val accountsAdapter = adapter ?: return
        accountsAdapter.items.forEachIndexed { index, item ->
            if (index != position && !item.collapsed) {
                item.collapsed = true
                accountsAdapter.notifyItemChanged(index)
            }
        }
    }
}
