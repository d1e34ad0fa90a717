/*
 * Check eligibility screen: the user scans a product's bar code (or answers the questions and taps
 * Check) and the result shows below. The scan button asks EligibilityViewModel for the camera
 * provider; once it arrives the camera preview starts. A scanned code is checked by
 * CallbackDispatcher (kind 15), and the Check button is handled by ActionClickListener (kind 16).
 * The lookup's answer (the view model's eligibilityFlow) shows in the results: the eligibility,
 * the item and the condition it is eligible on.
 */
package com.zenrador.fismobile.fragment.eligibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import accounts.ActionClickListener
import app.eligibility.viewmodel.EligibilityViewModel
import app.util.UiHelpers
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util2.show
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckEligibilityFragment : Fragment() {

    /** The views of fragment_check_eligibility_screen that the screen and its listeners use. */
    class Binding(val root: View) {
        val btnScan: Button = root.findViewById(R.id.check_eligibility_scan_button)
        val tvOr: TextView = root.findViewById(R.id.check_eligibility_or)
        val questionsLayout: LinearLayout = root.findViewById(R.id.check_eligibility_questions)
        val checkButton: Button = root.findViewById(R.id.check_eligibility_check_button)
        val resultsView: LinearLayout = root.findViewById(R.id.check_eligibility_results)
        val previewView: PreviewView = root.findViewById(R.id.check_eligibility_preview)
        val resultStatus: TextView = root.findViewById(R.id.check_eligibility_result_status)
        val resultItem: TextView = root.findViewById(R.id.check_eligibility_result_item)
        val resultGroup: TextView = root.findViewById(R.id.check_eligibility_result_group)
    }

    val viewModel: EligibilityViewModel by viewModel()

    /** Set in onCreateView and cleared in onDestroyView. */
    var binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_check_eligibility_screen, container, false)
        binding = Binding(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnScan?.setOnClickListener { viewModel.checkEligibility(requireMainActivity()) }
        binding?.checkButton?.setOnClickListener(ActionClickListener(this, 16))
        viewModel.resultLiveData.observe(viewLifecycleOwner) { if (it != null) startCamera() }
        viewModel.eligibilityFlow.observe(viewLifecycleOwner, ::showResult,
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { requireBaseActivity().showApiError(it, null) })
    }

    /** Shows what the lookup says: the eligibility, then the item and its condition where given. */
    private fun showResult(result: CheckEligibilityResult?) {
        val views = binding ?: return
        refresh()
        views.resultStatus.setText(UiHelpers.getLanguageStringValue(when (result?.status) {
            ProductCode.ELIGIBLE -> "check_eligibility_eligible"
            ProductCode.ELIGIBLE_OCT_DRUG -> "check_eligibility_eligible_otc_drug"
            ProductCode.DUAL_ELIGIBLE -> "check_eligibility_dual_purpose"
            ProductCode.PRIVATE_LABEL_ITEM -> "check_eligibility_private_label"
            ProductCode.FOUND_NOT_ELIGIBLE -> "check_eligibility_not_eligible"
            ProductCode.NOT_FOUND_NOT_ELIGIBLE -> "check_eligibility_not_found"
            else -> "check_eligibility_unknown"
        }))
        views.resultItem.text = result?.itemDescription.orEmpty()
        views.resultItem.visibility = if (result?.itemDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        views.resultGroup.text = result?.genericGroupDescription.orEmpty().trim()
        views.resultGroup.visibility = if (result?.genericGroupDescription.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the preview of the back camera once the view model holds the camera provider. */
    fun startCamera() {
        val provider = viewModel.resultLiveData.value ?: return
        val previewView = binding?.previewView ?: return
        previewView.show()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        provider.unbindAll()
        provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
    }

    /** Brings the results area into view for a new check. */
    fun refresh() {
        binding?.resultsView?.show()
    }
}
