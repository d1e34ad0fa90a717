/*
 * Offered after a remembered sign-in on a device with biometrics and no saved settings for the
 * user: the biometric opt-in screen (BiometricFragment), whose OK stores the entered credentials
 * for biometric sign-in and whose Cancel does not; either way it hands on to retryCallback
 * (ActivityLogin passes launchMain).
 */
package dialog

import app.biometric.BiometricFragment

class BiometricSetupDialog : BiometricFragment() {

    var retryCallback: (() -> Unit)?
        get() = onAuthenticated
        set(value) {
            onAuthenticated = value
        }
}
