/*
 * Shows a menu entry made of a title and an icon, inflated from a layout into this LinearLayout.
 * Setting largeIcon rewrites the icon's layout parameters at once, and onFinishInflate applies
 * them for the current value. Click listeners are accepted only while the view is clickable.
 */
package app.ui.menu2

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.igoe.fismobile.R

class HorizontalMenuItemView(
    context: Context
) : LinearLayout(context, null, 0, 0) {

    private val titleView: TextView
    private val iconView: ImageView

    /**
     * true sets the icon height to the large dimension, and false sets the bottom margin instead;
     * each branch changes only its own parameter.
     */
    var largeIcon: Boolean = false
        set(largeIcon) {
            field = largeIcon
            updateIconLayout()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu_item, this)

        titleView = findViewById(R.id.cards_action_text)
        iconView = findViewById(R.id.cards_action_image)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        updateIconLayout()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A listener passed while the view is not clickable is discarded, not stored for later.
        if (isClickable) {
            super.setOnClickListener(l)
        }
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.text = resources.getString(titleRes)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        iconView.setImageResource(iconRes)
    }

    private fun updateIconLayout() {
        // The cast relies on the icon's parent being this LinearLayout; assigning the params back
        // requests a new layout.
        val iconLayout = iconView.layoutParams as LayoutParams
        val resources = resources

        if (largeIcon) {
            iconLayout.height = resources.getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
        } else {
            iconLayout.bottomMargin = resources.getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
        }

        iconView.layoutParams = iconLayout
    }

}
