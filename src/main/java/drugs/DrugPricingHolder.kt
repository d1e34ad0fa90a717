/*
 * Row holder of a drug price at one pharmacy. It keeps the screen's search view model, which a
 * click (DispatchClickListener2 kind 3) fills with the tapped pharmacy before opening its details.
 */
package drugs

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

class DrugPricingHolder(itemView: View, val viewModel: ViewModel) : RecyclerView.ViewHolder(itemView)
