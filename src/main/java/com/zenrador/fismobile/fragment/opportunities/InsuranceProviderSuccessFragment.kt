/*
 * The last screen of the insurance carrier flow. Its return button, titled by the flow's
 * buttonTitle argument, goes to the flow's returnDirection (DispatchClickListener2 7, which logs
 * the tap when that is home); the close button goes home (ClickRouter 19). Without arguments the
 * defaults of InsuranceProviderFragmentArgs apply: "Home" and the main graph.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import accounts.ClickRouter
import accounts.DispatchClickListener2
import app.opportunities.ui.InsuranceProviderFragmentArgs
import com.igoe.fismobile.R
import databinding.FragmentInsuranceProviderSuccessBindingImpl

class InsuranceProviderSuccessFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentInsuranceProviderSuccessBindingImpl? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenBinding: FragmentInsuranceProviderSuccessBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider_success, container, false)
        binding = screenBinding
        return screenBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = InsuranceProviderFragmentArgs.fromBundle(arguments ?: Bundle())
        binding?.returnButton?.run {
            text = getString(args.buttonTitle)
            setOnClickListener(DispatchClickListener2(7, Pair(text.toString(), args.returnDirection), this, this@InsuranceProviderSuccessFragment))
        }
        binding?.closeButton?.run {
            setOnClickListener(ClickRouter(this@InsuranceProviderSuccessFragment, 19, this))
        }
    }
}
