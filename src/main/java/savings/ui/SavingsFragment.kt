/*
 * Fills a shared savings card. Subclasses hand over their RecyclerView and TextViews through
 * abstract properties, and onViewCreated lists three drug orders, sums their prices and writes
 * total, annual, current and 20-year figures into those views. Each text comes from a localized
 * template whose placeholder is swapped for a formatted amount, and spans then style the amount
 * and the rest of the text differently. Subclasses must inflate their views before calling
 * super.onViewCreated, because every view is read through their getters and a null view is simply
 * skipped.
 */
package savings.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.drugs.ui.DrugOrderAdapter
import app.util2.getThemeColor
import app.util2.replaceText
import app.viewmodel.user.PlaceholderViewModel
import com.zenrador.fismobile.repository.model.drugs.DrugOrder
import com.igoe.fismobile.R
import formatting.currencyFormat
import formatting.singleCurrencyFormat
import viewmodel.getViewModel as resolveViewModel
import app.util.UiHelpers.getLanguageStringValue

abstract class SavingsFragment : Fragment() {
    /**
     * Resolved on first use, which here is the loadDrugOrder call in onViewCreated.
     */
    val viewModel by lazy { resolveViewModel(this, PlaceholderViewModel::class, null) }

    abstract val orderList: RecyclerView?
    abstract val totalSavingsView: TextView?
    abstract val annualSavingsView: TextView?
    abstract val currentSavingView: TextView?
    abstract val futureSavingView: TextView?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadDrugOrder()

        val drugOrderList = listOf(
            DrugOrder("Humalog", 52.26.toBigDecimal()),
            DrugOrder("Lantus", 45.23.toBigDecimal()),
            DrugOrder("Glucagon", 61.64.toBigDecimal())
        )

        orderList?.adapter = DrugOrderAdapter(drugOrderList)

        // sum up total price for all drugs
        val totalPrice = drugOrderList.sumOf { it.price.toDouble() }
        // Prices are summed as Double, so 52.26 + 45.23 + 61.64 = 159.13, and annualSaving is
        // about 159.13 × 12 = 1909.56.
        val annualSaving = totalPrice * 12

        //set up colored text
        val totalSaved = getLanguageStringValue("savings")
        val formattedTotal = currencyFormat.format(totalPrice)
        // Two spaces separate the label and the amount. The span below starts at totalSaved.length
        // + 1, so it covers the second space and the amount.
        val totalSavings = "$totalSaved  $formattedTotal"

        totalSavingsView?.text = SpannableString(totalSavings)
            .apply {
                setSpan(
                    ForegroundColorSpan(getThemeColor(R.color.primary)),
                    totalSaved.length + 1,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

        // sum up price saved per year
        val annualTotalStr = currencyFormat.format(annualSaving)
        // The template must start with the placeholder, because the spans below style the first
        // annualTotalStr.length characters as the amount and everything after one more character
        // as plain text.
        val annualText =
            getLanguageStringValue("annual_savings_value")
                .replaceText(getString(R.string.label_first_dynamic_string), annualTotalStr)

        annualSavingsView?.text = SpannableString(annualText).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                annualTotalStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_Gray),
                annualTotalStr.length + 1,
                annualText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        //sum up price saved over 20 years
        val futureSaving = annualSaving * 20

        // The current figure reuses annualSaving (about 1909.56 in the example) but formats it
        // with singleCurrencyFormat instead of currencyFormat.
        val currentSavingStr = singleCurrencyFormat.format(annualSaving)
        // The value and subvalue templates are joined by a newline before the placeholder is
        // replaced, so the second span runs across both lines.
        val currentText =
            getLanguageStringValue("current_saving_value")
                .plus("\n")
                .plus(getLanguageStringValue("current_saving_subvalue"))
                .replaceText(
                    getString(R.string.label_first_dynamic_string),
                    currentSavingStr
                )

        currentSavingView?.text = SpannableString(currentText).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                currentSavingStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.TextSmall),
                currentSavingStr.length + 1,
                currentText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // futureSaving is annualSaving × 20, so about 1909.56 becomes about 38191.2 before
        // formatting, and the text is built and styled like the current figure.
        val futureSavingStr = singleCurrencyFormat.format(futureSaving)
        val futureText =
            getLanguageStringValue("future_saving_value")
                .plus("\n")
                .plus(getLanguageStringValue("future_saving_subvalue"))
                .replaceText(
                    getString(R.string.label_first_dynamic_string),
                    futureSavingStr
                )
        futureSavingView?.text = SpannableString(futureText).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                futureSavingStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.TextSmall),
                futureSavingStr.length + 1,
                futureText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

    }

}
