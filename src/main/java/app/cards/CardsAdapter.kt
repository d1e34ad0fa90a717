/*
 * The cards grid: one view_card_item per CardItemViewModel in the cards view model's list. It
 * redraws whenever that list is replaced while it is attached to a RecyclerView, and a tap on a
 * card goes to ClickRouter, which flips it between its cover and its details. The card's buttons
 * send their events to the cards view model (activate from the cover; PIN, deactivate and reissue
 * from the details side) or open the lost-or-stolen report for the card.
 */
package cardsui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import accounts.ClickRouter
import app.login.FeatureChecker
import app.viewmodel.cards.CardItemViewModel
import app.viewmodel.cards.CardsViewModel
import binding.ItemCardBinding
import cardlist.CardAdapter
import com.igoe.fismobile.BR
import com.igoe.fismobile.R

internal class CardsAdapter(
    val viewModel: CardsViewModel,
    val featureChecker: FeatureChecker
) : RecyclerView.Adapter<CardAdapter>() {

    private val cardsObserver = Observer<List<CardItemViewModel>> { notifyDataSetChanged() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel.cards.observeForever(cardsObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.cards.removeObserver(cardsObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = viewModel.cards.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardAdapter {
        val binding: ItemCardBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_card_item, parent, false)
        return CardAdapter(binding, viewModel)
    }

    override fun onBindViewHolder(holder: CardAdapter, position: Int) {
        val item = viewModel.cards.value?.getOrNull(position) ?: return
        holder.binding.setVariable(BR.item, item)
        holder.binding.root.setOnClickListener(ClickRouter(holder, 5, holder.binding))
        val root = holder.binding.root
        root.findViewById<View>(R.id.card_activate_button).setOnClickListener { viewModel.activateEvents.value = item }
        root.findViewById<View>(R.id.card_pin_button).setOnClickListener { viewModel.pinEvents.value = item to false }
        root.findViewById<View>(R.id.card_deactivate_button).setOnClickListener { viewModel.deactivateEvents.value = item }
        root.findViewById<View>(R.id.card_reissue_button).setOnClickListener { viewModel.reissueEvents.value = item }
        root.findViewById<View>(R.id.card_lost_stolen_button).setOnClickListener {
            Navigation.findNavController(it).navigate(
                R.id.report_lost_stolen_fragment, bundleOf(CardItemViewModel::class.java.name to item)
            )
        }
        holder.binding.executePendingBindings()
    }
}
