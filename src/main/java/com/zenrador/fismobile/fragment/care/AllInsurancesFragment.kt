/*
 * Lists the insurances of the provider currently selected in the activity-scoped
 * ProviderSearchViewModel, grouped under carrier-name headers. onCreateView builds one flat list:
 * insurances are grouped by carrierName, the groups are sorted by that name, and each carrier name
 * is followed by its insurances. InsuranceAdapter tells headers from rows only by runtime type. A
 * String item uses the header layout, and anything else uses the content layout. The list is built
 * once per view creation, so later changes to the selected provider appear only when the view is
 * created again.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import binding.AllInsurancesBinding
import binding.InsuranceContentBinding
import binding.InsuranceHeaderBinding
import app.viewmodel.user.ProviderSearchViewModel
import com.zenrador.fismobile.repository.model.provider.Insurance
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

class AllInsurancesFragment : Fragment() {

    private val insuranceViewModel: ProviderSearchViewModel by lazy {
        e_2.l(this, ProviderSearchViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        val binding: AllInsurancesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.find_care_all_insurances_fragment, group, false
        )
        val insuranceList = binding.insuranceList as RecyclerView
        val adapter = InsuranceAdapter()
        // If there is no selected provider or it has no insurance list, the result is an empty
        // list. For example, insurances A("Beta"), B("Alpha") and C("Beta") become ["Alpha", B,
        // "Beta", A, C]. groupBy keeps the original order inside each carrier.
        val items = insuranceViewModel.selectedProvider.get()
            ?.insurances
            ?.get()
            .orEmpty()
            .groupBy { insurance -> insurance.carrierName }
            .toSortedMap()
            .flatMap {
                // Each carrier name is followed by its insurances
                val items: MutableList<Any?> = mutableListOf()
                items.add(it.key)
                items.addAll(it.value)
                return@flatMap items
            }

        // The items are filled in before the adapter is attached, so the first layout already sees
        // the full list.
        adapter.items = items
        adapter.notifyDataSetChanged()
        insuranceList.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class InsuranceAdapter() : RecyclerView.Adapter<InsuranceAdapter.BindingViewHolder>() {

        /**
         * A mixed list of carrier-name Strings and Insurance objects. Null means zero items.
         */
        var items: List<Any?>? = null
        private val headerViewType = 1
        private val contentViewType = 2

        override fun getItemCount() = items?.size ?: 0
        override fun getItemViewType(position: Int): Int {
            // Any non-String item, including null, is treated as content.
            return if (items?.get(position) is String) headerViewType else contentViewType
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val item = items?.get(position)
            when (holder.itemViewType) {
                contentViewType -> {
                    val row = holder.binding as InsuranceContentBinding
                    // A content row whose item is not an Insurance shows no text.
                    row.text = if (item is Insurance) item.displayName else null
                }
                headerViewType -> {
                    val header = holder.binding as InsuranceHeaderBinding
                    header.text = if (item is String) item else null
                }
                else -> throw IllegalArgumentException("Unknown adapter type")
            }
        }

        /**
         * viewType comes from getItemViewType, which only returns headerViewType or
         * contentViewType. The throw below covers any other value.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding: BindingViewHolder
            if (viewType == contentViewType) {
                val inflater = LayoutInflater.from(parent.context)
                binding = ContentViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.find_care_all_insurances_item_content,
                        parent,
                        false
                    )
                )
            } else if (viewType == headerViewType) {
                val inflater = LayoutInflater.from(parent.context)
                binding = HeaderViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.find_care_all_insurances_item_header,
                        parent,
                        false
                    )
                )
            } else {
                throw IllegalArgumentException("Unknown adapter type")
            }
            return binding
        }

        /**
         * Keeps the generic binding so onBindViewHolder can cast it to the concrete binding. The
         * cast holds because both methods pick the layout from the same view type.
         */
        abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        class ContentViewHolder(binding: InsuranceContentBinding) : BindingViewHolder(binding)
        class HeaderViewHolder(binding: InsuranceHeaderBinding) : BindingViewHolder(binding)
    }
}
