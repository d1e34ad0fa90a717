/*
 * Shows a sign-in chooser: a RecyclerView of remembered usernames plus a footer with links for
 * help and registration. The view binding lives only between onCreateView and onDestroyView, and
 * onViewCreated wires everything through it. RememberedUsersAdapter builds its rows once, at
 * construction, from getUsernameList. A marker object stands in for a footer row at position 0,
 * and a check mark appears on the row whose username equals the view model's trimmed registered
 * username. Clicks go out through listener objects that receive this fragment or the adapter plus
 * an integer selector.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentSignInUsersBinding
import databinding.ViewRememberedUserBinding
import app.login.ui.SignInUsersActionClickListener
import app.login.ui.SignInUsersLinksClickListener
import app.signin.LoginViewModel
import app.util2.RequestIdGenerator.getUsernameList
import app.util2.trimmedOrEmpty
import accounts.DispatchClickListener2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.igoe.fismobile.R

class SignInUsersFragment : Fragment() {
  /**
   * sharedViewModel is Koin's activity-scoped lookup, so this view model is shared with the other
   * sign-in fragments of the same activity.
   */
  @JvmField
  val loginViewModelLazy: Lazy<LoginViewModel> = sharedViewModel()
  private val loginViewModel by loginViewModelLazy
  /**
   * Nullable because it is only valid while the view exists; it is cleared in onDestroyView.
   */
  private var binding: FragmentSignInUsersBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSignInUsersBinding
        .inflate(
            inflater,
            container,
            false
        )
    return binding?.root
  }

  override fun onDestroyView() {
    // Drop the binding before the superclass call so the destroyed view hierarchy is not kept
    // alive by this fragment.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // If the binding is null, nothing is wired.
    binding?.let {
      // add list allowing user to select remembered user
      val recyclerView = it.usersList
      val layoutManager = LinearLayoutManager(requireContext())
      recyclerView.layoutManager = layoutManager

      recyclerView.adapter =
          RememberedUsersAdapter(loginViewModel).apply {
            // The listener must be assigned here, before the adapter binds its rows, because
            // onBindViewHolder reads itemClickListener when it binds the footer row.
            itemClickListener = SignInUsersActionClickListener(this@SignInUsersFragment, 0)
          }

      // add footer and attach its listeners
      val footer = it.footer
      footer.contactUsView.setOnClickListener(SignInUsersLinksClickListener(this, 0))

      footer.loginProblemsView.setOnClickListener(
          SignInUsersActionClickListener(this, 1)
      )

      footer.privacyView.setOnClickListener(SignInUsersLinksClickListener(this, 1))

      footer.termsAndConditionsView.setOnClickListener(SignInUsersActionClickListener(this, 2))
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Sealed, so the holder types are fixed to the two subclasses below that onBindViewHolder and
   * onCreateViewHolder handle.
   */
  sealed class BaseUserViewHolder(view: View) : RecyclerView.ViewHolder(view)

  class UserItemViewHolder(val binding: ViewRememberedUserBinding) :
      BaseUserViewHolder(binding.root)

  class FooterViewHolder(val view: View) : BaseUserViewHolder(view)

  class RememberedUsersAdapter(val loginViewModel: LoginViewModel)
    : RecyclerView.Adapter<BaseUserViewHolder>() {
    private val userItemViewType = 1
    private val footerViewType = 2

    /**
     * A placeholder item whose only purpose is to give the footer row its own entry in items.
     */
    class FooterMarker : Any()

    /**
     * The marker is first, so the footer occupies position 0. For example, two remembered users
     * give three items: footer at 0, users at 1 and 2.
     */
    private val items = listOf<Any>(FooterMarker()) + getUsernameList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FooterMarker -> footerViewType

        else -> userItemViewType
    }

    var itemClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(
        holder: BaseUserViewHolder,
        position: Int
    ) {
      when (holder) {
          is UserItemViewHolder -> {
              // The cast holds because only non-marker items get the user view type and therefore
              // a UserItemViewHolder.
              val username = items[position] as String
              val binding = holder.binding

              binding.username.text = username

              // The registered username is trimmed before the comparison, and the stored username
              // is not.
              if (username == loginViewModel.username.trimmedOrEmpty())
                  binding.lastUserCheckMark.visibility = View.VISIBLE
              else
                  binding.lastUserCheckMark.visibility = View.GONE

              // Each row gets its own listener carrying its username and holder, so the click
              // handler knows which user was picked.
              holder.binding.root.setOnClickListener(DispatchClickListener2(4, this, username, holder))
          }

          is FooterViewHolder -> holder.view.setOnClickListener(itemClickListener)

          else -> throw IllegalArgumentException("Unknown view holder type")
      }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseUserViewHolder = when (viewType) {
        userItemViewType ->
            UserItemViewHolder(
                ViewRememberedUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        footerViewType -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_remembered_user_footer, parent, false)
            FooterViewHolder(view)
        }

        else -> throw IllegalArgumentException("Unknown view type $viewType")
    }
  }
}
