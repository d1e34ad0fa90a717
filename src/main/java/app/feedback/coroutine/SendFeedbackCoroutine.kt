/*
 * Sends user feedback as an email through the view model's send-grid service. The subject comes
 * from a string resource filled with an environment label, the application id, the version name
 * and the build number. The body repeats that app information, adds the OS version, API level,
 * device, model and product, and ends with the user's text. Being suspend, the function must be
 * called from a coroutine, and it makes a single sendFeedback call at the end.
 */
package app.feedback.coroutine

import android.app.Application
import android.os.Build
import com.zenrador.fismobile.api.model.ApiSendGridContact
import com.zenrador.fismobile.api.model.ApiSendGridContent
import com.zenrador.fismobile.api.model.ApiSendGridFeedback
import com.zenrador.fismobile.api.model.ApiSendGridPersonalization
import com.zenrador.fismobile.repository.model.send_grid.Feedback
import com.zenrador.fismobile.viewmodel.information.FeedbackViewModel
import com.igoe.fismobile.R

internal suspend fun FeedbackViewModel.sendFeedbackCoroutine(text: String) {
    // The four arguments fill the subject resource's placeholders in order.
    val message =
        String.format(getApplication<Application>().getString(R.string.feedback_send_grid_subject),
            "prod.",
            "com.example.app",
            "25.05.00",
            25050)
    // The build number and Build.VERSION.SDK_INT are ints and match %d; if System.getProperty
    // returns null, %s prints the text null, giving a line such as OS Version: null (incremental).
    val feedback = Feedback(
        message,
        String.format(
            "Application: %s\nApp Version: %s\nBuild Version: %d\n" +
                    "Device Info:" +
                    "\n\tOS Version: %s (%s)" +
                    "\n\tOS API Level: %d" +
                    "\n\tDevice: %s" +
                    "\n\tModel (and Product): %s (%s)\n\n\n" +
                    "Feedback:\n%s",
            "com.example.app",
            "25.05.00",
            25050,
            System.getProperty("os.version"),
            Build.VERSION.INCREMENTAL,
            Build.VERSION.SDK_INT,
            Build.DEVICE,
            Build.MODEL,
            Build.PRODUCT,
            text
        )
    )

    // The subject and body each appear twice: once as top-level fields, once inside the single
    // personalization and single content entry. Only the content value is given, so its other
    // fields take their defaults.
    sendGridServiceHolder.sendGridService.sendFeedback(
        ApiSendGridFeedback(
            feedback.subject,
            feedback.text,
            listOf(
                ApiSendGridPersonalization(
                    listOf(
                        ApiSendGridContact(
                            "automationuser@mailbox.example"
                        )
                    ),
                    feedback.subject
                )
            ),
            ApiSendGridContact("feedback@mailbox.example"),
            listOf(
                ApiSendGridContent(
                    value = feedback.text
                )
            )
        )
    )
}
