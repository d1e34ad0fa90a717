/*
 * Sends the feedback the user types as an email through the SendGrid service; sendResult carries
 * the outcome to the feedback screen.
 */
package com.zenrador.fismobile.viewmodel.information

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.feedback.coroutine.sendFeedbackCoroutine
import app.repository.SendGridServiceHolder
import app.util2.LoadableRequest

class FeedbackViewModel(
    application: Application,
    val sendGridServiceHolder: SendGridServiceHolder
) : AndroidViewModel(application) {

    val sendResult = LoadableRequest<Unit>()

    fun sendFeedback(text: String) {
        sendResult.loadInScope(viewModelScope) { sendFeedbackCoroutine(text) }
    }
}
