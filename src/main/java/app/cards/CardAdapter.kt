/*
 * Holds one row of the cards grid (view_card_item) with the cards view model it acts on; a tap on
 * the row reaches ClickRouter with this holder and its binding.
 */
package cardlist

import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.cards.CardsViewModel
import binding.ItemCardBinding

internal class CardAdapter(
    @JvmField val binding: ItemCardBinding,
    @JvmField val viewModel: CardsViewModel
) : RecyclerView.ViewHolder(binding.root)
