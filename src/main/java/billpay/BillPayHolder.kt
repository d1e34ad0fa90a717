/*
 * Row holder of a bill-pay payments list: one payment per row. A tap on the row is handled by
 * DispatchClickListener2, which checks the network through the row's context.
 */
package billpay

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BillPayHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
