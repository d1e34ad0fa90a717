/*
 * Offered after a remembered sign-in on a device with biometrics and no saved settings for the
 * user: it shows the biometric sign-in text and an OK button that closes it and hands on to
 * retryCallback (ActivityLogin passes launchMain).
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.BaseFullScreenDialog
import app.util.UiHelpers
import com.igoe.fismobile.R

class BiometricSetupDialog : BaseFullScreenDialog() {

    var retryCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(context).apply { text = UiHelpers.getLanguageStringValue("biometric_login_settings") })
        root.addView(Button(context).apply {
            setText(R.string.ok)
            setOnClickListener {
                dismiss()
                retryCallback?.invoke()
            }
        })
        return root
    }
}
