/*
 * The feedback screen, opened from the about screen: the user types feedback in feedbackInput and
 * the send button (ActionClickListener) sends it through FeedbackViewModel. Once the server took it,
 * a thank-you dialog appears whose button (DialogClickListener) clears the text and goes back.
 */
package com.zenrador.fismobile.fragment.information

import accounts.ActionClickListener
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.clicklistener.DialogClickListener
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.viewmodel.information.FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    val viewModelLazy: Lazy<FeedbackViewModel> = viewModel()

    /** The views of the layout; set only while the view exists. */
    var binding: Views? = null

    class Views(root: View) {
        val feedbackInput: EditText? = root.findViewById(R.id.feedback_input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Views(view)
        view.findViewById<View>(R.id.feedback_send_button).setOnClickListener(ActionClickListener(this, 23))
        viewModelLazy.value.sendResult.observe(viewLifecycleOwner, {
            AlertDialog.Builder(requireContext())
                .setMessage(UiHelpers.getLanguageStringValue("feedback_thanks"))
                .setPositiveButton(UiHelpers.getLanguageStringValue("ok"), DialogClickListener(2, this))
                .setCancelable(false)
                .show()
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error, null)
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
