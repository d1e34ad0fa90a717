/*
 * List adapter of the statements screen: one row per statement, numbered in list order; a tap
 * hands the row's position to the listener, which opens that statement's PDF.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UiHelpers
import com.zenrador.fismobile.api.model.StatementsInfoData

class StatementsFragment : RecyclerView.Adapter<StatementsFragment.RowHolder>() {

    interface StatementListener {
        fun onPdfClick(index: Int)
    }

    var listener: StatementListener? = null
    var items: List<StatementsInfoData.StatementsInfo> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = UiHelpers.getLanguageStringValue("statement_row_title").format(position + 1)
        holder.text.setOnClickListener { _: View -> listener?.onPdfClick(position) }
    }
}
