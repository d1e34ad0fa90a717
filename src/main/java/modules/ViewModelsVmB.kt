/*
 * Koin definitions of the cards, statements and tax forms view models that the screens resolve
 * and that no definition piece of the first commit builds.
 */
package modules

import app.viewmodel.cards.CardViewModel
import app.viewmodel.cards.CardsViewModel
import app.viewmodel.cards.RequestCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pdf.PdfViewModel
import viewmodel.HistoricalStatementsViewModel

val viewModelsVmB = module {
    viewModel { CardViewModel(get()) }
    viewModel { CardsViewModel(get()) }
    viewModel { RequestCardViewModel(get()) }
    viewModel { PdfViewModel(get()) }
    viewModel { HistoricalStatementsViewModel() }
}
