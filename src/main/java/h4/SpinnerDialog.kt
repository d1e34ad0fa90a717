/*
 * The full-screen loading dialog BaseFragment shows while a request runs: a turning progress
 * spinner in the middle of the window. hideSpinner stops the spinner's drawable before it
 * dismisses the dialog.
 */
package h4

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.dialog.BaseFullScreenDialog

class SpinnerDialog : BaseFullScreenDialog() {

    // The spinner; neverStopNextTime false lets the next hide stop its animation.
    class LoadingSpinner(context: Context) : ProgressBar(context) {
        var neverStopNextTime = true
        val loadingDrawable: Animatable? get() = indeterminateDrawable as? Animatable
    }

    class Views(val root: FrameLayout, val spinner: LoadingSpinner)

    var viewBinding: Views? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val spinner = LoadingSpinner(inflater.context)
        root.addView(spinner, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        viewBinding = Views(root, spinner)
        return root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }
}
