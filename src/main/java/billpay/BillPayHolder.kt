/*
 * Row holder of a future or recurring bill payment: the row's view, clicked through
 * DispatchClickListener2 kind 2.
 */
package billpay

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BillPayHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
