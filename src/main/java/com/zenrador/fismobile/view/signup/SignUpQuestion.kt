/*
 * One security question of the sign-up form: a spinner to choose the question, the chosen question
 * shown as text, and the answer input under it. Picking a question in the spinner copies it into
 * the text above the answer.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner

class SignUpQuestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val spinner = AlwaysSelectableSpinner(context)
    private val selectedItem = SignUpQuestionSelectedItem(context)
    private val input = EditText(context)

    init {
        orientation = VERTICAL
        input.inputType = InputType.TYPE_CLASS_TEXT
        addView(spinner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(selectedItem, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedItem.text = parent?.getItemAtPosition(position)?.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedItem.text = null
            }
        }
    }

    private var questions: List<Question> = emptyList()

    /** The question chosen in the spinner, or null before the questions are set. */
    val selectedQuestion: Question?
        get() = questions.getOrNull(spinner.selectedItemPosition)

    /** The answer as typed, trimmed. */
    val answer: String
        get() = input.text?.toString().orEmpty().trim()

    /** Offers these questions in the spinner, shown by their text. */
    fun setQuestions(list: List<Question>) {
        questions = list
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list.map { it.content.orEmpty() })
    }
}
