/*
 * Builds the savings selection screen, which has a localized HTML title, a hint sentence whose
 * leading label is tinted with the theme's primary color, and an accounts pager. The binding
 * exists only between onCreateView and onDestroyView, so every use of it goes through a safe call.
 */
package com.zenrador.fismobile.fragment.savings

import accounts.AccountsPagerAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import binding.SavingsSelectionBinding
import com.igoe.fismobile.R
import html.HtmlText
import app.util.UiHelpers.getLanguageStringValue
import app.util2.getThemeColor

class SavingsSelectionFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * view hierarchy that has been torn down.
     */
    private var binding: SavingsSelectionBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SavingsSelectionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleView?.text =
            HtmlText.fromHtml(getLanguageStringValue("looking_at_your_medicine_cabinet"), 0)

        val helpfulHintText = getLanguageStringValue("helpful_hint")
        val mainText =
            "$helpfulHintText ${getLanguageStringValue("next_time_you_need")}"
        val hintSpannable = SpannableString(mainText)
        val hintHighlightColor = getThemeColor(R.color.primary)
        // The span covers only the first helpfulHintText.length characters, which is the label
        // before the joining space. For example, a 12-character label colors indices 0 to 11, and
        // the rest of the sentence keeps the default color.
        hintSpannable.setSpan(
            ForegroundColorSpan(hintHighlightColor),
            0,
            helpfulHintText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.hintView?.setText(hintSpannable, TextView.BufferType.SPANNABLE)

        // Passing childFragmentManager makes this fragment, not the activity, the owner of the
        // pager's page fragments.
        binding?.pager?.adapter = AccountsPagerAdapter(childFragmentManager)
    }
}
