/*
 * Serves as the base for full-screen dialogs by applying a dialog style at creation and, on every
 * start, painting the window with a blurred capture of the host activity's content and stretching
 * the window to fill the screen. Both overrides are final, so subclasses cannot replace this
 * setup.
 */
package app.dialog

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.util2.ViewUtils.captureBlurredBitmap
import com.igoe.fismobile.R

abstract class BaseFullScreenDialog : DialogFragment() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and onCreate comes before that step, so
        // every subclass gets this style.
        setStyle(
            2,
            R.style.FullScreenDialog
        )
    }

    final override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val window = dialog?.window
        val activity = activity

        // If there is no window or no activity, the style's own background and size are kept.
        if (window != null && activity != null) {
            // Get just the bounds from WindowMetrics
            val windowMetrics = activity
                .windowManager.currentWindowMetrics
            val windowBounds = windowMetrics.bounds
            val resources = getResources()

            // Capture the activity content as the dialog background
            val mainView = activity.findViewById<View>(android.R.id.content)
            // Recaptured on each onStart, so the blur reflects the activity's content at the
            // moment the dialog starts.
            val backgroundBitmap =
                captureBlurredBitmap(activity, windowBounds, mainView)
            window.setBackgroundDrawable(BitmapDrawable(resources, backgroundBitmap))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }
}
