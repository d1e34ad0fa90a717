package app.jalletec

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import jalletec.FundingCalculatorViewModel

class MarkJalleTecUsedContinuation(private val viewModel: FundingCalculatorViewModel) {
    suspend fun run() {
        // Only jalleTecUsed is set; other fields keep their defaults.
        val participant = DrugParticipant(jalleTecUsed = true)
        viewModel.participantRepository.markJalleTecUsed(participant)
    }
}
