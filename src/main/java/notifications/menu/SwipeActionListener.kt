/*
 * Tracks swipes on one communication row and records in the adapter's swipeStates which side the
 * row is open to, keyed by the position held in the layout's tag. Opening toward the left bottom
 * view animates the delete button's background between two colors, and closing from that side
 * plays the animation in reverse. Which color comes first depends on isInactive for the item.
 */
package notifications.menu

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import app.binding.MessageItemBinding as ViewCommunicationItemBinding
import app.account.CommunicationItemUtilsKt.isRead as isInactive
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.igoe.fismobile.R
import notifications.NotificationsAdapter

internal class SwipeActionListener(private val binding: ViewCommunicationItemBinding, private val menuSheet: NotificationsAdapter, val item: CommunicationItem) : SimpleSwipeListener() {

    override fun onStartOpen(layout: SwipeLayout?) {
        layout?.apply {
            // The tag must hold the row position as an Int, or this cast throws.
            val pos = tag as Int
            when (currentBottomView) {
                binding.bottomLeft -> {
                    menuSheet.swipeStates.states[pos] = SwipeState.LEFT
                    highlightActions(false)
                }
                binding.bottomRight -> {
                    // The right side records its state but runs no color animation.
                    menuSheet.swipeStates.states[pos] = SwipeState.RIGHT
                }
            }
        }
    }

    override fun onStartClose(layout: SwipeLayout?) {
        layout?.apply {
            val pos = tag as Int
            // Closing from either side sets the row back to MIDDLE.
            menuSheet.swipeStates.states[pos] = SwipeState.MIDDLE
            if (currentBottomView == binding.bottomLeft) highlightActions(true) //reverse animate
        }
    }

    fun highlightActions(reverse: Boolean) {
        // Forward goes from color to reverseColor over 250 ms and reverse goes back, e.g. an item
        // that is not inactive fades from primary to inactive_gray on opening.
        val resId = if (isInactive(item)) R.color.inactive_gray
        else R.color.primary

        val color = ContextCompat.getColor(menuSheet.context, resId)
        val reverseColor = ContextCompat.getColor(menuSheet.context, if (isInactive(item)) R.color.primary else R.color.inactive_gray)

        val animator = ValueAnimator.ofObject(ArgbEvaluator(), if (reverse) reverseColor else color, if (reverse) color else reverseColor)
        with(animator) {
            duration = 250L
            addUpdateListener {
                binding.deleteCommunicationButton.setCardBackgroundColor(it.animatedValue as Int)
            }
            start()
        }
    }
}
