/*
 * The medicine cabinet: the drug savings participant's prescriptions, loaded from the partner each
 * time the screen opens. The radius button picks the search radius for the drug prices, which is
 * saved with the participant and reloads the drugs (DispatchingObserver 9); tapping a prescription
 * opens its details (ClickRouter 17); the other button adds a prescription.
 */
package com.zenrador.fismobile.fragment.medicinecabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accounts.ClickRouter
import app.binding.PrescriptionItemBinding
import app.callbacks.DispatchingObserver
import app.drugs.participant.EditMode
import app.drugs.participant.ParticipantEditViewModel
import app.util.UiHelpers
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import databinding.FragmentMedicineCabinetBindingImpl
import dialogs.Checks
import medicinecabinet.MedicineCabinetViewModel
import viewmodel.getViewModel as resolveViewModel

class MedicineCabinetFragment : Fragment() {

    /**
     * Shared through the activity with the pharmacy search and savings card screens, which read
     * the participant loaded here.
     */
    val viewModel: MedicineCabinetViewModel by lazy {
        resolveViewModel(requireActivity(), MedicineCabinetViewModel::class, null)
    }

    /**
     * Scoped to the medicine cabinet graph, as on the prescription details and add prescription
     * screens: the participant being edited and the prescription picked in the list.
     */
    private val participantViewModel: ParticipantEditViewModel by lazy {
        resolveViewModel(
            findNavController().getBackStackEntry(R.id.medicine_cabinet_graph),
            ParticipantEditViewModel::class,
            null
        )
    }

    /**
     * Set only between onCreateView and onDestroyView.
     */
    var binding: FragmentMedicineCabinetBindingImpl? = null

    private var adapter: Adapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_cabinet, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rowsAdapter = Adapter(participantViewModel)
        adapter = rowsAdapter
        view.findViewById<RecyclerView>(R.id.prescription_list)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = rowsAdapter
        }
        view.findViewById<View>(R.id.radius_button)?.setOnClickListener { pickRadius() }
        view.findViewById<View>(R.id.add_prescription_button)?.setOnClickListener { addPrescription() }

        val host = requireBaseActivity()
        viewModel.drugsLoader.observe(
            viewLifecycleOwner,
            { participant: DrugParticipant -> showParticipant(participant) },
            host::showSpinner,
            host::hideSpinner,
            { host.showApiError(it) }
        )
        // A request that changes no field gives the participant back as the partner keeps it.
        viewModel.drugsLoader.loadInScopeWithUser(viewModel.viewModelScope) { _, _ ->
            viewModel.participantProvider.updateParticipant(DrugParticipant())
        }
    }

    private fun showParticipant(participant: DrugParticipant) {
        viewModel.participant.set(participant)
        viewModel.radius.set(participant.radius?.toString())
        participantViewModel.selectedParticipant.set(participant)

        val prescriptions = participant.prescriptions.orEmpty()
        adapter?.submit(prescriptions)
        view?.findViewById<View>(R.id.empty_text)?.visibility = if (prescriptions.isEmpty()) View.VISIBLE else View.GONE
        view?.findViewById<TextView>(R.id.radius_button)?.text = participant.radius?.let {
            UiHelpers.getLanguageStringValue("medicine_cabinet_radius") + ": " + UiHelpers.getLanguageStringValue("medicine_cabinet_radius_template").format(it.toString())
        } ?: UiHelpers.getLanguageStringValue("medicine_cabinet_radius")
    }

    /**
     * Opens the radius picker. Each choice is the pair (radius, radius), as DispatchingObserver 9
     * reads the radius from the pair's second value; only a choice the user saves is passed on.
     */
    private fun pickRadius() {
        val values = resources.getStringArray(R.array.distance_list_find_store).map { it to it }
        val current = viewModel.radius.get()?.let { it to it }
        Checks.showChoiceDialog(this, UiHelpers.getLanguageStringValue("medicine_cabinet_radius"), values, current)
            .result
            .observe(viewLifecycleOwner) { choice ->
                if (choice !== current) {
                    DispatchingObserver(9, this).onChanged(choice)
                }
            }
    }

    /**
     * Clears the add/edit form, and the pharmacy chosen, for a new prescription and opens it.
     */
    private fun addPrescription() {
        participantViewModel.getForm().apply {
            mode = EditMode.ADD
            drug.set(null)
            days.set(null)
            price.set(0.0)
            generic.set(false)
            prescriptionId = null
        }
        participantViewModel.selectedPharmacy = null
        navigateUnlessCurrent(R.id.add_prescription_fragment)
    }

    /**
     * The prescriptions list, each row with its drug, days supply, price and pharmacy. A tapped row
     * stores its prescription as host's selectedPrescription and opens the prescription details
     * (ClickRouter 17).
     */
    class Adapter(@JvmField val host: ParticipantEditViewModel) : RecyclerView.Adapter<Adapter.RowHolder>() {

        private var items: List<Prescription> = emptyList()

        class RowHolder(val binding: PrescriptionItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(prescriptions: List<Prescription>) {
            items = prescriptions
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.prescription_item, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val prescription = items[position]
            val root = holder.binding.root
            val resources = root.resources
            root.findViewById<TextView>(R.id.drug_name).text = prescription.drug?.name.orEmpty()
            root.findViewById<TextView>(R.id.prescription_details).text = prescription.price?.let {
                UiHelpers.getLanguageStringValue("medicine_cabinet_prescription_details").format(prescription.days, it)
            } ?: UiHelpers.getLanguageStringValue("medicine_cabinet_prescription_days").format(prescription.days)
            root.findViewById<TextView>(R.id.prescription_pharmacy).apply {
                text = prescription.pharmacy?.name
                visibility = if (prescription.pharmacy?.name.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            root.setOnClickListener(ClickRouter(this, 17, prescription))
        }
    }
}
