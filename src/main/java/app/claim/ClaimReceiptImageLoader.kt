package app.claim

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Loads the receipt image for the id held by the view model.
 */
class ClaimReceiptImageLoader(private val viewModel: ReceiptViewModel) {

    /**
     * Returns the gateway's result untyped. The caller decides what it holds.
     */
    suspend operator fun invoke(userInfo: UserInfo): Any? {
        val id = RequestIdGenerator.generate()
        val tpaID = userInfo.tpaId
        val employerID = userInfo.employerId
        val employeeID = userInfo.employeeId
        val eventId = viewModel.getFileKey()

        // The order is request id, then tpa, employer and employee ids, then the file key
        // converted with toLong().
        return viewModel.receiptService.gateway.getReceiptImage(
            id,
            tpaID,
            employerID,
            employeeID,
            eventId.toLong()
        )
    }
}
