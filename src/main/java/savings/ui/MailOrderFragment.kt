/*
 * Shows the savings card from a MailOrderProviderBinding and reuses the shared setup in
 * SavingsFragment. Its binding backs the view getters and is held only between onCreateView and
 * onDestroyView. After the shared setup runs, the next button navigates onward.
 */
package savings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.MailOrderProviderBinding
import com.igoe.fismobile.R

class MailOrderFragment : SavingsFragment() {
    var binding: MailOrderProviderBinding? = null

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

    companion object{
        const val defaultIndex = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MailOrderProviderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding makes the inherited getters return null after the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The NavController is found from the clicked view, so the fragment must be hosted in a
        // navigation graph that holds action_mail_order_to_goodbuy_rx_card.
        binding?.nextButton?.setOnClickListener {
            it.findNavController().navigate(
                R.id.action_mail_order_to_goodbuy_rx_card
            )
        }
    }
}
