/*
 * List adapter of the tax forms screen: one row per tax form of the selected account, numbered in
 * list order; a tap hands the row's position to the listener, which opens that form's PDF.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UiHelpers
import com.zenrador.fismobile.api.model.TaxFormInfoData

class Taxforms : RecyclerView.Adapter<Taxforms.RowHolder>() {

    interface TaxFormListener {
        fun onTaxFormClick(position: Int)
    }

    private var listener: TaxFormListener? = null
    private var items: List<TaxFormInfoData.TaxFormInfo> = emptyList()

    fun setListener(listener: TaxFormListener) {
        this.listener = listener
    }

    fun setItems(items: List<TaxFormInfoData.TaxFormInfo>) {
        this.items = items
    }

    fun getListener(): TaxFormListener? = listener

    fun getItems(): List<TaxFormInfoData.TaxFormInfo> = items

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = UiHelpers.getLanguageStringValue("tax_form_row_title").format(position + 1)
        holder.text.setOnClickListener { _: View -> listener?.onTaxFormClick(position) }
    }
}
