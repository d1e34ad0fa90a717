/*
 * A spinner field from the view_auto_size_font_spinner layout; a tap anywhere on the view opens
 * the spinner in binding.spinner.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ViewAutoSizeFontSpinnerBinding
import com.igoe.fismobile.R

class AutoSizeFontSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewAutoSizeFontSpinnerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_auto_size_font_spinner, this, true)

    init {
        setOnClickListener { binding.spinner.performClick() }
    }
}
