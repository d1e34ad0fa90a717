/*
 * Shows one prescription of the medicine cabinet. Its edit button (FragmentClickListener 0) loads
 * the selected prescription into the add/edit form of the participant-edit view model, which is
 * shared across the medicine cabinet graph, and opens the add prescription screen.
 */
package com.zenrador.fismobile.fragment.medicinecabinet

import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.drugs.participant.ParticipantEditViewModel
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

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
}
