/*
 * State of a security-question screen, keyed by the username the questions belong to: the two
 * loaded questions, the two typed answers (submit is enabled once both are filled in), the token
 * store the settings flows copy the stored token in, and the question-loading and
 * answer-verifying requests.
 */
package app.signin

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import app.login.LoginService
import app.util2.LoadableRequest
import app.util2.PreferenceStore
import com.zenrador.fismobile.repository.model.challenge.Question

class ChallengeViewModel(
    val username: String,
    val loginService: LoginService,
    @JvmField val authProvider: PreferenceStore
) : ViewModel() {

    @JvmField
    val questions: ObservableList<Question> = ObservableArrayList()

    @JvmField
    val firstAnswer = ObservableField("")

    @JvmField
    val secondAnswer = ObservableField("")

    @JvmField
    val submitEnabled = object : ObservableBoolean(firstAnswer, secondAnswer) {
        override fun get() = !firstAnswer.get().isNullOrBlank() && !secondAnswer.get().isNullOrBlank()
    }

    val questionsFlow = LoadableRequest<MutableList<Question>>()

    @JvmField
    val verifyLauncher = LoadableRequest<Unit>()
}
