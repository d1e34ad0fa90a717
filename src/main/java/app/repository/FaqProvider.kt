/*
 * The frequently asked questions of the user's employer.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.repository.model.faq.FaqItem

class FaqProvider(private val service: ApiFaqService) {

    suspend fun getFaqs(requestId: String, tpaId: String, employerId: String): List<FaqItem> =
        service.getFaqs(requestId, tpaId, employerId)
}
