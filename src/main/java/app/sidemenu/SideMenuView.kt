/*
 * The side menu of the main screen: a list of the visible items of views_side_menu, shown through
 * SideMenuAdapter. The main screen shows or hides items by id with setItemVisible; an id the menu
 * does not hold changes nothing.
 */
package app.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.useTableTitles
import com.igoe.fismobile.R

class SideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val menu: Menu = MenuBuilder(context)

    private val menuAdapter = SideMenuAdapter(context)

    init {
        MenuInflater(context).inflate(R.menu.views_side_menu, menu)
        menu.useTableTitles(resources, R.menu.views_side_menu)
        layoutManager = LinearLayoutManager(context)
        adapter = menuAdapter
        // Group rows refresh the menu through it after a tap (the shop's arrow, its store rows).
        SideMenuNavigator.childrenAdapter = menuAdapter
        showVisibleItems()
    }

    fun setItemVisible(id: Int, visible: Boolean) {
        val item = menu.findItem(id) ?: return
        item.isVisible = visible
        showVisibleItems()
    }

    private fun showVisibleItems() {
        menuAdapter.items = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
        menuAdapter.notifyDataSetChanged()
    }
}
