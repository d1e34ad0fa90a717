/*
 * Spinner adapter of the eligible expenses screen: one row per account that has eligible
 * expenses, shown by the account's display header.
 */
package app.expenses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Both the closed spinner and its drop-down read rows from items by position, so an empty list
 * shows no rows.
 */
class ExpenseFilterAdapter(private val context: Context, val items: List<Account>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Account = items[position]

    /**
     * The row id is the account's flexKey, so two accounts with the same key get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].flexKey

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindRow(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindRow(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    /**
     * Both platform layouts passed in have a TextView as their root, which the cast below relies
     * on; a recycled convertView is reused instead of inflating a new row.
     */
    private fun bindRow(layout: Int, position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = items[position].displayHeader
        return view
    }
}
