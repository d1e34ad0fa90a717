/*
 * Serves as one click listener for three kinds of list rows, chosen by type. 0 moves the selection
 * in a ListDialogFragment.ItemAdapter, 1 handles a message row, and any other value handles an
 * opportunity row. The constructors store their arguments as Any, and onClick casts them back to
 * the classes its branch expects. The message and opportunity branches act only when
 * ensureNetworkAvailable returns true. They then update the item through the owner's view model,
 * rebind the row and close its swipe layout.
 */
package app.dialog

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.MessageItemBinding
import app.binding.OpportunityItemBinding
import app.util2.ensureNetworkAvailable
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.igoe.fismobile.R
import notifications.menu.MessageFragment
import notifications.menu.NotificationsMenuItem
import notifications.menu.OpportunityFragment

class ItemClickListener2 : View.OnClickListener {

    /**
     * These are held as Any because the two constructors pass different classes. The casts in
     * onClick succeed only when type matches the classes that were stored; otherwise they throw
     * ClassCastException.
     */
    private val context: Any
    private val owner: Any
    private val position: Int
    private val view: Any

    private val type: Int

    constructor(
        owner: NotificationsMenuItem,
        view: Parcelable,
        context: ViewDataBinding,
        position: Int,
        type: Int
    ) {
        this.type = type

        this.context = context
        this.owner = owner
        this.position = position
        this.view = view
    }

    constructor(
        owner: ListDialogFragment.ItemAdapter,
        index: Int,
        view: TextView,
        context: Context
    ) {
        // This constructor always leads to the selection branch of onClick.
        this.type = 0

        this.context = context
        this.owner = owner
        this.position = index
        this.view = view
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val ownerCopy = owner as ListDialogFragment.ItemAdapter
                val position = position
                val context = context as Context
                val view = view as TextView

                // The old index is kept so that row can be rebound. For example, with row 2
                // selected and row 5 clicked, selectedIndex becomes 5 and row 5 turns black here.
                // Rebinding row 2 then colours it dark gray, since 2 no longer equals
                // selectedIndex.
                val oldIndex = ownerCopy.selectedIndex
                ownerCopy.selectedIndex = position

                view.setTextColor(ContextCompat.getColor(context, R.color.black))
                ownerCopy.notifyItemChanged(oldIndex)
            }
            1 -> {
                val ownerCopy = owner as MessageFragment
                val position = position
                val context = context as MessageItemBinding
                val view = view as CommunicationItem

                // Without a network nothing changes, and the row stays swiped open.
                if (ownerCopy.appContext.ensureNetworkAvailable()) {
                    ownerCopy.viewModel.markAsRead(view, false)

                    ownerCopy.bindItem(context, view, position)

                    // Copy with the eighth property cleared, all others unchanged
                    val updatedItem = view.copy(
                        view.component1(), view.component2(), view.component3(), view.component4(),
                        view.component5(), view.component6(), view.component7(), null
                    )
                    // Replaces one item at position with the copy, after the row has already been
                    // rebound above.
                    ownerCopy.viewModel.listUpdater.update(
                        position,
                        1, updatedItem
                    )

                    context.swipeLayout.close(true)
                }
            }
            else -> {
                val ownerCopy = owner as OpportunityFragment
                val position = position
                val context = context as OpportunityItemBinding
                val view = view as Opportunity

                if (ownerCopy.appContext.ensureNetworkAvailable()) {
                    val params = ReadUnreadRequest(
                        false, OpportunityStatusExt.Active.code
                    )
                    // Sends the item with an unread flag of false and the Active status code, then
                    // rebinds the row and refreshes it in the view model.
                    ownerCopy.viewModel.repository.update(view, params)

                    ownerCopy.bindOpportunity(context, view, position)
                    ownerCopy.viewModel.refreshItem(position)

                    context.swipeLayout.close(true)
                }
            }
        }
    }
}
