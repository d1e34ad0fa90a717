/*
 * Confirmation screen built on the dismiss dialog layout, where only the cancel button gets a
 * handler. The binding exists between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.binding.DismissDialogBinding

import androidx.navigation.fragment.findNavController

class AttachReceiptConfirmationFragment : Fragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view.
     */
    var binding: DismissDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DismissDialogBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing the confirmation returns to the screen the receipt was attached from.
        binding?.mCancelButton?.setOnClickListener { findNavController().popBackStack() }
    }
}
