/*
 * The notification center's list: the active opportunities first, then the messages. A tap on a
 * message opens it (ClickRouter 18), a tap on an opportunity opens what it offers, the "more" icon
 * of an opportunity opens the read/dismiss sheet, and a message row swiped open offers its delete
 * button. setData replaces both lists at once.
 */
package notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import accounts.ClickRouter
import app.binding.MessageItemBinding
import app.binding.NotificationsOpportunityItemBinding
import app.notifications.NotificationCenterViewModel
import app.util.UiHelpers
import com.igoe.fismobile.BR
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import notifications.menu.MoreMenuSheet
import notifications.menu.SwipeActionListener
import notifications.menu.SwipeStates

class NotificationsAdapter(
    val context: Context,
    fragment: NotificationCenterFragment
) : RecyclerView.Adapter<NotificationsAdapter.ItemHolder>() {

    class ItemHolder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @JvmField
    val menu = NotificationsMenu(fragment)

    val swipeStates = SwipeStates()

    private var opportunities: List<Opportunity> = emptyList()
    private var messages: List<CommunicationItem> = emptyList()

    fun setData(data: NotificationCenterViewModel.NotificationCenterData?) {
        opportunities = data?.opportunities.orEmpty()
        messages = data?.messages.orEmpty()
        swipeStates.states.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = opportunities.size + messages.size

    override fun getItemViewType(position: Int): Int = if (position < opportunities.size) OPPORTUNITY else MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layout = if (viewType == OPPORTUNITY) R.layout.view_notificarions_opportunity_item else R.layout.message_item
        return ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val fragment = menu.fragment
        val binding = holder.binding
        if (binding is NotificationsOpportunityItemBinding) {
            val opportunity = opportunities[position]
            binding.setOpportunity(opportunity)
            binding.root.setOnClickListener { fragment.viewModel.navigateToOpportunity(opportunity) }
            binding.opportunityMore.setOnClickListener {
                // The sheet's first action flips the read state; its label says which way.
                val markRead = opportunity.hasRead != true
                val label = UiHelpers.getLanguageStringValue(if (markRead) "notifications_mark_as_read" else "notifications_mark_as_unread")
                MoreMenuSheet(fragment, opportunity, markRead, label).show(fragment.childFragmentManager, MoreMenuSheet::class.java.name)
            }
        } else if (binding is MessageItemBinding) {
            val item = messages[position - opportunities.size]
            binding.setVariable(BR.item, item)
            // On the row's surface: the swipe layout itself is clicked at the end of a drag.
            binding.subjectText.setOnClickListener(ClickRouter(this, 18, item))
            binding.swipeLayout.tag = position
            binding.swipeLayout.addSwipeListener(SwipeActionListener(binding, this, item))
            binding.deleteCommunicationButton.setOnClickListener { fragment.viewModel.deleteMessage(item) }
        }
        binding.executePendingBindings()
    }

    private companion object {
        const val OPPORTUNITY = 0
        const val MESSAGE = 1
    }
}
