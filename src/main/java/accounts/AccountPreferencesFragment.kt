/*
 * Lists the preferences enabled on an account, auto payment and auto reimbursement, as rows in a
 * RecyclerView. Tapping a row dispatches a click through DispatchingClickListener with code 2 and
 * that row's PreferenceType. The account comes from the fragment arguments and is held in an
 * AccountPreferencesViewModel. Child fragments share that view model through `viewModel` and
 * detach themselves with removeChildFragment. The view binding is held only while the view exists.
 */
package accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountPreferencesAdapterBinding
import app.binding.FragmentAccountPreferencesBinding
import androidx.fragment.app.Fragment as BaseFragment
import app.ui2.DispatchingClickListener
import app.util2.SpacingItemDecoration
import com.zenrador.fismobile.repository.model.account.Account
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import resolver.ViewModelResolver

class AccountPreferencesFragment : Fragment() {

    /**
     * This is created on first access. The factory block reads the Account stored under
     * "ACCOUNT_KEY" and throws if the arguments or that entry are missing, so the fragment must be
     * created with it.
     */
    val viewModel by lazy {
        ViewModelResolver.getViewModel(this, AccountPreferencesViewModel::class) {
            val account: Account = requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
            e_2.o(account)
        }
    }

    /**
     * Opens the screen of the tapped preference as a child, below the list in this fragment's view.
     */
    fun addChildFragment(type: PreferenceType) {
        val fragment = when (type) {
            PreferenceType.AUTO_PAYMENT -> AccountAutoPaymentFragment()
            PreferenceType.AUTO_REIMBURSEMENT -> AccountAutoReimbursementFragment()
        }
        childFragmentManager.beginTransaction().run {
            add(R.id.account_preferences_container, fragment)
            commit()
        }
    }

    /**
     * Child fragments call this to remove themselves. commit() schedules the transaction instead
     * of running it at once.
     */
    fun removeChildFragment(fragment: BaseFragment) {
        childFragmentManager.beginTransaction().run {
            remove(fragment)
            commit()
        }
    }

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentAccountPreferencesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentAccountPreferencesBinding =
                FragmentAccountPreferencesBinding.inflate(inflater, container, false)
                        .also { this.binding = it }
        binding?.let { binding ->
            val margin: Int = resources.getDimension(R.dimen.margin).toInt()
            val sideSpacing: Int =
                    resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
            val itemDecoration = SpacingItemDecoration(margin, sideSpacing, 0, sideSpacing)

            binding.adapterRecycler.run {

                addItemDecoration(itemDecoration)

                val account: Account = viewModel.account

                val adapter = PreferenceAdapter()

                // Only the preferences enabled on the account are listed
                val items: MutableList<PreferenceType> = mutableListOf()
                // The row order is fixed. Both flags true gives [AUTO_PAYMENT,
                // AUTO_REIMBURSEMENT], and neither gives an empty list with no rows.
                if (account.isAutoPayEnabled) {
                    items.add(PreferenceType.AUTO_PAYMENT)
                }
                if (account.isAutoReimbursementEnabled) {
                    items.add(PreferenceType.AUTO_REIMBURSEMENT)
                }

                adapter.items = items
                adapter.notifyDataSetChanged()

                this.adapter = adapter
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        binding = null
        super.onDestroyView()
    }

    /**
     * Each value carries the string resource used as its row label.
     */
    enum class PreferenceType(@StringRes val strName: Int) {
        AUTO_PAYMENT(R.string.auto_payment),
        AUTO_REIMBURSEMENT(R.string.auto_reimbursement)
    }

    inner class PreferenceAdapter : RecyclerView.Adapter<PreferenceViewHolder>() {

        /**
         * Null is treated as an empty list, which gives zero rows.
         */
        var items: List<PreferenceType>? = null

        override fun getItemCount(): Int = items?.size ?: 0

        /**
         * A row is bound only when its item is non-null. The listener receives the preference
         * type, so the click handler can tell which row was tapped.
         */
        override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) = when (val type: PreferenceType? = items?.get(position)) {
            null -> Unit
            else -> with(holder.binding) {
                textView.setText(type.strName)
                root.setOnClickListener(DispatchingClickListener(
                   this@AccountPreferencesFragment,
                   2, type
                ))
                Unit
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PreferenceViewHolder = PreferenceViewHolder(
                AccountPreferencesAdapterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    /**
     * This is an inner class that keeps the inflated row binding for onBindViewHolder.
     */
    inner class PreferenceViewHolder(
            val binding: AccountPreferencesAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
