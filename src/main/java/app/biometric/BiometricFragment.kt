/*
 * Asks whether to turn on biometric sign-in for the user who just signed in. Enabling
 * (ClickHandler 11) stores the entered credentials for biometric sign-in, asks for the biometric
 * permission when needed and closes; "not now" only closes. Either way onAuthenticated continues
 * the sign-in.
 */
package app.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.clicklistener.ClickHandler
import app.dialog.BaseFullScreenDialog
import app.signin.LoginViewModel
import app.util.UiHelpers
import binding.FragmentBiometricsConfirmationBinding
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BiometricFragment : BaseFullScreenDialog() {

    val loginViewModel: LoginViewModel by sharedViewModel()

    // What follows the choice; the sign-in screen passes the step that opens the app.
    var onAuthenticated: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBiometricsConfirmationBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_confirmation, container, false)
        val root = binding.root as LinearLayout
        val context = inflater.context
        root.addView(TextView(context).apply { setText(UiHelpers.getLanguageStringValue("biometric_login_settings")) })
        root.addView(Button(context).apply {
            setText(UiHelpers.getLanguageStringValue("ok"))
            setOnClickListener(ClickHandler(11, this@BiometricFragment))
        })
        root.addView(Button(context).apply {
            setText(UiHelpers.getLanguageStringValue("cancel"))
            setOnClickListener {
                dismiss()
                onAuthenticated?.invoke()
            }
        })
        return root
    }
}
