/*
 * The about screen of the side menu: the app's about page (the bundled strings/about.html, else the
 * about_us_text string) in a web view, and the button that opens the feedback screen.
 */
package com.zenrador.fismobile.fragment.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FragmentAboutUsBinding
import app.util.UiHelpers
import app.util2.navigateUnlessCurrent
import com.igoe.fismobile.R

class AboutUsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentAboutUsBinding>(inflater, R.layout.fragment_about_us, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelpers.loadAssetOrHtml(view.findViewById<WebView>(R.id.about_us_web_view), UiHelpers.getLanguageStringValue("about_us_text"), ABOUT_PAGE)
        view.findViewById<View>(R.id.about_us_feedback_button).setOnClickListener {
            navigateUnlessCurrent(R.id.feedback_fragment)
        }
    }

    companion object {
        const val ABOUT_PAGE = "strings/about.html"
    }
}
