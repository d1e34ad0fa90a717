/*
 * The security questions of sign-up (sign_up_questions_fragment): four questions chosen from the
 * questions the server offers new users (SecurityQuestionViewModel, loaded for the user id of the
 * credentials step), each with its answer. Continue stores the pairs in the shared view model's
 * answers and, when all four are distinct and answered, goes on to the confirmation through
 * FragmentClickListener 25.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.signup.SecurityQuestionViewModel
import app.signup.SignUpViewModel
import app.ui.click.FragmentClickListener
import app.util.UiHelpers
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.view.signup.SignUpQuestion
import kotlinx.coroutines.sync.e_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SignUpQuestionsFragment : Fragment() {

    // Shared with the other screens of the sign up graph
    val signUpViewModel: SignUpViewModel by lazy {
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    private val questionsViewModel: SecurityQuestionViewModel by viewModel {
        parametersOf(signUpViewModel.signUpForm.userIdInput.value.get().orEmpty().trim())
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var questionViews: List<SignUpQuestion> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_security_questions, container, false)

    override fun onDestroyView() {
        questionViews = emptyList()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        questionViews = listOf(R.id.sign_up_question_1, R.id.sign_up_question_2, R.id.sign_up_question_3, R.id.sign_up_question_4)
            .map { view.findViewById<SignUpQuestion>(it) }
        val next = FragmentClickListener(this, 25)
        view.findViewById<View>(R.id.sign_up_questions_next).setOnClickListener {
            if (storeAnswers()) {
                next.onClick(it)
            } else {
                requireBaseActivity().showErrorDialog(null, UiHelpers.getLanguageStringValue("sign_up_questions_incomplete"))
            }
        }

        questionsViewModel.questions.observe(
            viewLifecycleOwner,
            onSuccess = { questions ->
                // Each row offers every question.
                questionViews.forEach { it.setQuestions(questions.orEmpty()) }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { error ->
                y_2.l(this, "Error loading security questions: $error")
                requireBaseActivity().showApiError(error, null)
            }
        )
    }

    /**
     * Puts each row's question and answer into the shared answers; true when all four rows hold
     * different questions with non-empty answers.
     */
    private fun storeAnswers(): Boolean {
        val answers = questionViews.map { row ->
            Answer(row.selectedQuestion?.questionId.orEmpty(), row.answer)
        }
        answers.forEachIndexed { i, answer -> signUpViewModel.answers[i].set(answer) }
        return answers.all { it.questionId.isNotEmpty() && it.answer.isNotEmpty() } &&
            answers.map { it.questionId }.distinct().size == answers.size
    }
}
