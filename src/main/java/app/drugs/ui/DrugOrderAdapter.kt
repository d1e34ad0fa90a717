/*
 * RecyclerView adapter showing a fixed list of drug orders, one row per entry with its name and
 * formatted price. Each holder looks up its two text views once and is then rebound by position,
 * and the adapter only reads the list.
 */
package app.drugs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.CurrencyFormats
import com.zenrador.fismobile.repository.model.drugs.DrugOrder
import com.igoe.fismobile.R

class DrugOrderAdapter(
    val drugOrders: List<DrugOrder>
) :
    RecyclerView.Adapter<DrugOrderAdapter.DrugOrderViewHolder>() {
    override fun getItemCount(): Int {
        return drugOrders.size
    }

    class DrugOrderViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<View>(R.id.nameCheckBox) as TextView
        val priceView: TextView = itemView.findViewById<View>(R.id.price) as TextView
    }

    override fun onBindViewHolder(holder: DrugOrderViewHolder, position: Int) {
        val drugOrder = drugOrders[position]
        holder.nameView.text = drugOrder.name
        // Every row goes through the same shared CurrencyFormats currency format, so prices look alike
        // across the list.
        holder.priceView.text = CurrencyFormats.currency.format(drugOrder.price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugOrderViewHolder {
        // attachToRoot is false because the RecyclerView attaches rows itself, while passing
        // parent still lets the row's layout params resolve.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.drug_selectable_item, parent, false)
        return DrugOrderViewHolder(view)
    }
}
