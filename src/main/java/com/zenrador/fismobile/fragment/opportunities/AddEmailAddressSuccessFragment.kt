/*
 * The success screen of the "add an email address" opportunity; a tap goes back to home
 * (FragmentClickListener 10).
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.igoe.fismobile.R

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_email_address_success, container, false)
        binding = screenBinding
        return screenBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the screen goes back to home.
        view.setOnClickListener(app.ui.click.FragmentClickListener(this, 10))
    }
}
