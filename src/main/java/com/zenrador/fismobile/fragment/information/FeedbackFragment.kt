/*
 * The feedback screen: the user types feedback in feedbackInput and the send button
 * (ActionClickListener) sends it through FeedbackViewModel.
 */
package com.zenrador.fismobile.fragment.information

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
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
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
