/*
 * List adapter of claims: one text row per claim. A tap goes through ClickDispatcher (kind 2),
 * which hands the row's claim to onClaimClick once the network check passes.
 */
package claims

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.list.ClickDispatcher
import functions.Callback2

class ClaimViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

class ClaimsAdapter : RecyclerView.Adapter<ClaimViewHolder>() {

    @JvmField
    var onClaimClick: Callback2<Any, Unit>? = null

    var items: List<ClaimListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimViewHolder {
        val row = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return ClaimViewHolder(ViewBinding { row })
    }

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        val item = items[position]
        (holder.binding.root as TextView).text = item.claim.toString()
        holder.binding.root.setOnClickListener(ClickDispatcher(2, holder, this, item))
    }
}
