/*
 * The home screen's notification preview: the first opportunity, or else the first message, each
 * as one text row (the opportunity's description, the message's subject). A tap on a row opens
 * the notification center.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity

class HomeNotificationAdapter : RecyclerView.Adapter<HomeNotificationAdapter.RowHolder>() {

    @JvmField
    var items: List<Any> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = when (val item = items[position]) {
            is Opportunity -> item.description
            is CommunicationItem -> item.subject
            else -> null
        }
        holder.text.setOnClickListener { it.findNavController().navigate(R.id.notification_center_graph) }
    }
}
