/*
 * The list adapter of the beneficiaries screen (BeneficiariesViewModel, which is the fragment).
 * Each row shows a beneficiary's name, relation and percentage. In edit mode a tap on a row goes
 * through DispatchClickListener kind 1, which offers to edit or delete that beneficiary.
 */
package accounts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries

class BeneficiariesFragment(@JvmField val viewModel: BeneficiariesViewModel) :
    RecyclerView.Adapter<BeneficiariesFragment.BeneficiaryViewHolder>() {

    /** Every beneficiary shown, primary and contingent, in the order they arrived. */
    @JvmField
    val beneficiaries = ArrayList<ViewBeneficiaries>()

    /** Rebuilt by DispatchClickListener on each tap with the primary beneficiaries. */
    @JvmField
    val primaryBeneficiaries = ArrayList<ViewBeneficiaries>()

    /** Rows react to taps only in edit mode. */
    var editMode = false

    /** Replaces the whole list. */
    var items: List<ViewBeneficiaries>
        get() = beneficiaries
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            beneficiaries.clear()
            beneficiaries.addAll(value)
            notifyDataSetChanged()
        }

    /** Appends the primary or contingent list once it has loaded. */
    fun addItems(list: List<ViewBeneficiaries>) {
        val start = beneficiaries.size
        beneficiaries.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    class BeneficiaryViewHolder(view: View, val nameText: TextView, val detailText: TextView) :
        RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = beneficiaries.size

    override fun getItemId(position: Int): Long =
        (beneficiaries[position].beneficiaryNumber ?: position).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val row = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_beneficiaries_item, parent, false) as LinearLayout
        val nameText = TextView(parent.context)
        val detailText = TextView(parent.context)
        row.addView(nameText)
        row.addView(detailText)
        return BeneficiaryViewHolder(row, nameText, detailText)
    }

    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val beneficiary = beneficiaries[position]
        holder.nameText.text = beneficiary.beneficiaryName.orEmpty()
        holder.detailText.text = "${beneficiary.applicantRelation.orEmpty()}  ${beneficiary.percentage ?: 0}%"
        holder.itemView.setOnClickListener(
            if (editMode) DispatchClickListener(position, 1, this) else null
        )
    }
}
