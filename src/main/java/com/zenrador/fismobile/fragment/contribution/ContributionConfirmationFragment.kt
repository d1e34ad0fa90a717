/*
 * Shows the contribution confirmation layout and, when its confirm button is pressed, finishes the
 * host activity after handing RESULT_CANCELED back to whatever started it. The binding exists only
 * between onCreateView and onDestroyView, and every use of it is null-safe.
 */
package com.zenrador.fismobile.fragment.contribution

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.igoe.fismobile.R
import app.binding.ContributionConfirmationBinding

class ContributionConfirmationFragment : Fragment() {

    private var binding: ContributionConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_confirmation, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releasing the binding lets the old view hierarchy be freed while the fragment itself may
        // stay alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmButton?.setOnClickListener{
            // Both calls are skipped when the fragment is no longer attached, because activity is
            // then null.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }
}
