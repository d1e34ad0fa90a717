/*
 * The bottom bar of the main screen: one entry per visible item of its menu (the menu attribute,
 * or views_bottom_menu), each an icon over a title. Screens show or hide items through menu and
 * then call refresh. Tapping an entry, when the device is online, logs the tab, and goes to the
 * item's destination, whose id is the item's id, above the home screen; the claims portal is
 * refused to an impersonating user.
 */
package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.analytics.AnalyticsEvents
import app.ui.menu.BottomMenuItemView
import app.ui.menu.HomeNavigationOptions
import app.util.UiHelpers
import app.util.useTableTitles
import app.util2.RequestIdGenerator
import app.util2.buildNavOptions
import app.util2.canProceed
import app.util2.findActivity
import app.util2.getBaseActivity
import com.igoe.fismobile.R

class BottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val menu: Menu = MenuBuilder(context)

    init {
        orientation = HORIZONTAL
        val values = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuView)
        val menuRes = values.getResourceId(R.styleable.BottomMenuView_menu, R.menu.views_bottom_menu)
        values.recycle()
        MenuInflater(context).inflate(menuRes, menu)
        menu.useTableTitles(resources, menuRes)
        refresh()
    }

    /**
     * Shows the menu's visible items again, after items were shown or hidden.
     */
    fun refresh() {
        removeAllViews()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (!item.isVisible) continue
            val itemView = BottomMenuItemView(context)
            itemView.setTitle(item.title?.toString())
            itemView.setImage(item.icon)
            itemView.setOnClickListener { onItemClicked(item) }
            addView(itemView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun onItemClicked(item: MenuItem) {
        if (!canProceed(context)) return
        val host = getBaseActivity()
        // Only these four tabs are logged.
        val event = when (item.itemId) {
            R.id.account_activity_graph -> AnalyticsEvents.TAB_ACCOUNT_ACTIVITY
            R.id.accounts_graph -> AnalyticsEvents.TAB_ACCOUNTS
            R.id.find_care_graph -> AnalyticsEvents.TAB_FIND_CARE
            R.id.funding_calculator_graph -> AnalyticsEvents.TAB_FUNDING_CALCULATOR
            else -> null
        }
        if (event != null) {
            host.permissionViewModel.logEvent(event)
        }
        if (RequestIdGenerator.isImpersonationUser() && item.itemId == R.id.claims_portal) {
            host.showErrorMessage(UiHelpers.getLanguageStringValue("impersonation_user_error_add_expense"))
            return
        }
        val activity = findActivity() ?: return
        @Suppress("UNCHECKED_CAST")
        val options: NavOptions = buildNavOptions(HomeNavigationOptions.instance as (NavOptions.Builder) -> Unit, true)
        Navigation.findNavController(activity, R.id.content_container).navigate(item.itemId, null, options)
    }
}
