/*
 * Shows one prescription of the medicine cabinet, the one picked in the list (the view model's
 * selectedPrescription): its drug, days supply, price and pharmacy. Its edit button
 * (FragmentClickListener 0) loads the selected prescription into the add/edit form of the
 * participant-edit view model, which is shared across the medicine cabinet graph, and opens the add
 * prescription screen.
 */
package com.zenrador.fismobile.fragment.medicinecabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.drugs.participant.ParticipantEditViewModel
import app.ui.click.FragmentClickListener
import com.igoe.fismobile.R
import databinding.FragmentPrescriptionDetailsBindingImpl
import kotlinx.coroutines.sync.e_2
import java.text.NumberFormat
import java.util.Locale

class PrescriptionDetailsFragment : Fragment() {

    // Scoped to the medicine cabinet navigation graph, as on the add prescription screen.
    val viewModel: ParticipantEditViewModel by lazy {
        e_2.l(
            this,
            ParticipantEditViewModel::class,
            { y_2.a(this).getBackStackEntry(R.id.medicine_cabinet_graph) },
            null
        ) as ParticipantEditViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentPrescriptionDetailsBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prescription = viewModel.selectedPrescription
        val notGiven = getString(R.string.prescription_not_given)
        view.findViewById<TextView>(R.id.prescription_drug_text).text = prescription?.drug?.name ?: notGiven
        view.findViewById<TextView>(R.id.prescription_days_text).text = prescription?.days?.toString() ?: notGiven
        view.findViewById<TextView>(R.id.prescription_price_text).text =
            prescription?.price?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: notGiven
        view.findViewById<TextView>(R.id.prescription_pharmacy_text).text = prescription?.pharmacy?.name ?: notGiven
        view.findViewById<View>(R.id.edit_prescription_button).setOnClickListener(FragmentClickListener(this, 0))
    }
}
