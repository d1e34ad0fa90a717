/*
 * Shows the parent AccountMenuFragment's account actions as a vertical RecyclerView with dividers,
 * and each row hands its click to an ItemClickHandler bound to that parent. The binding is created
 * in onCreateView and cleared in onDestroyView. onViewCreated reads the parent's accountActions,
 * so this fragment only works when hosted as a child of AccountMenuFragment.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import binding.AdapterAccountDetailsMenuItemBinding
import binding.FragmentAccountDetailsMenuBinding
import com.igoe.fismobile.R

class AccountDetailsMenuFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses rely on being inside
     * that window.
     */
    private var binding: FragmentAccountDetailsMenuBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountDetailsMenuBinding.inflate(inflater)

        // add divider to recycler view, with the custom drawable if it is available
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable)
        }
        binding!!.recyclerView.addItemDecoration(divider)

        // An empty listener still makes the root clickable, so touches on blank areas are consumed
        // here rather than reaching views underneath.
        binding!!.root.setOnClickListener { }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no reference to the destroyed view while it stays alive
        // without one.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.let {
            // Throws if the parent is missing or of another type, since the cast is unchecked.
            val parent = parentFragment as AccountMenuFragment
            val adapter = AccountActionAdapter(parent.accountActions, ItemClickHandler(parent))
            it.adapter = adapter
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    inner class ActionViewHolder(val binding: AdapterAccountDetailsMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows mirror the given list in order, and a click on any row passes that row's action to
     * onItemClicked.
     */
    inner class AccountActionAdapter(private val items:List<AccountAction>,
                                     private val onItemClicked: (item:AccountAction) -> Unit
    ): RecyclerView.Adapter<ActionViewHolder>() {

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {

            val item = items[position]
            val onClicked = onItemClicked

            with(holder.binding) {
                title.setText(item.resId)
                // Enum names are unique, so this matches only HIGH_YIELD; other rows set GONE so a
                // recycled holder never keeps the image.
                imageView.visibility = if (item.name == AccountAction.HIGH_YIELD.name)
                        View.VISIBLE
                    else
                        View.GONE
                // Set on every bind so a recycled row reports its current item, not the one it
                // showed before.
                root.setOnClickListener {
                    onClicked(item)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // Passing the parent gives correct layout params, and attachToRoot stays false because
            // RecyclerView attaches the row itself.
            val binding = AdapterAccountDetailsMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ActionViewHolder(binding)
        }
    }
}
