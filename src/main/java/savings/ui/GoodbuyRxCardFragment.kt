/*
 * Shows the savings card plus a pharmacy card. The binding inflated in onCreateView backs the base
 * class's view getters, super.onViewCreated fills the savings figures, and this class then fills
 * the pharmacy fields and wires the next button. The binding is cleared in onDestroyView, after
 * which every getter returns null and view updates are skipped.
 */
package savings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GoodbuyRxCardBinding
import app.listeners.FragmentClickListener
import app.util2.replaceText
import app.viewmodel.user.EmptyViewModel
import com.zenrador.fismobile.repository.model.pharmacy.PharmacyContact
import com.igoe.fismobile.R
import viewmodel.getViewModel as resolveViewModel
import app.util.UiHelpers.getLanguageStringValue

class GoodbuyRxCardFragment : SavingsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: GoodbuyRxCardBinding? = null

    override val orderList: RecyclerView?
        get() = binding?.savingsCard?.drugOrderList
    override val totalSavingsView: TextView?
        get() = binding?.savingsCard?.totalSavingsText
    override val annualSavingsView: TextView?
        get() = binding?.savingsCard?.annualSavingsText
    override val currentSavingView: TextView?
        get() = binding?.savingsCard?.currentSavingText
    override val futureSavingView: TextView?
        get() = binding?.savingsCard?.futureSavingText

    val viewModel3 by lazy { resolveViewModel(this, EmptyViewModel::class, null) }
    companion object {
        const val defaultIndex = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GoodbuyRxCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the views are not held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the shared savings setup before the pharmacy card is filled.
        super.onViewCreated(view, savedInstanceState)

        viewModel3.loadPharmaciesContact()

        val pharmacy = PharmacyContact(
            "Walgreens",
            "(760) 647-0716",
            "44840 Montrey Ave. Palm Desert, CA 92260"
        )

        binding?.pharmacyCard?.apply{
            pharmacyName.text = pharmacy.name
            pharmacyPhone.text = pharmacy.phoneNumber
            pharmacyAddress.text = pharmacy.address
            // The card's action view is hidden on this screen.
            actionView.visibility = View.GONE
            // The two distance templates are joined by a newline, and then the placeholder is
            // replaced by the fixed value 4.0.
            pharmacyDistance.text = getLanguageStringValue("pharmacy_distance").plus("\n").plus(
                getLanguageStringValue(
                    "pharmacy_distance_subvalue"))
                .replaceText(
                getString(R.string.label_first_dynamic_string), "4.0"
            )
        }

        // Clicks go to a FragmentClickListener built with 12 and this fragment.
        binding?.nextButton?.setOnClickListener(
            FragmentClickListener(12, this)
        )
    }
}
