/*
 * The first screen of the sign-in activity: the landing images (ActivityLogin.landingImages) in a
 * pager of LandingBackgroundFragments, a title, and the sign-in and sign-up buttons. Its texts come
 * from the server's language table: on start it asks the activity to load the table for the stored
 * language, and it shows the texts again whenever the table arrives.
 */
package com.zenrador.fismobile.fragment.login

import accounts.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.FragmentLandingBinding
import app.clicklistener.ClickHandler
import app.login.ui.LandingBackgroundFragment
import app.signin.LoginViewModel
import app.util.UiHelpers
import app.util2.RequestIdGenerator
import app.util2.requireBaseActivity
import app.util2.requireLoginActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandingFragment : Fragment() {

    val loginViewModel: LoginViewModel by sharedViewModel()

    private var binding: FragmentLandingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLandingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted: the activity lists the landing images after its layout, and so this view, is made.
        view.post {
            val images = requireLoginActivity().landingImages.size
            binding?.landingPager?.adapter =
                object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int = images

                    override fun getItem(position: Int): Fragment = LandingBackgroundFragment().apply { index = position }
                }
        }
        binding?.signInButton?.setOnClickListener(ActionClickListener(this, 24))
        binding?.signUpButton?.setOnClickListener(ClickHandler(27, this))

        showTexts()
        val activity = requireBaseActivity()
        // Posted, so the texts are read after the activity's own observer has saved the table.
        activity.languageViewModel.langStringsRequest.data.observe(viewLifecycleOwner) { view.post { showTexts() } }
        activity.setLanguage(activity, RequestIdGenerator.getLanguageCode(), false, true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showTexts() {
        binding?.landingTitle?.text = UiHelpers.getLanguageStringValue("landing_title")
        binding?.signInButton?.text = UiHelpers.getLanguageStringValue("landing_sign_in")
        binding?.signUpButton?.text = UiHelpers.getLanguageStringValue("landing_sign_up")
    }
}
