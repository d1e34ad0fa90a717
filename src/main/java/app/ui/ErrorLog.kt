/*
 * Writes an error line to the log, tagged with the class of the object it is called on (the
 * receiver form of the app's error log, y_2.l).
 */
package app.ui

import androidx.biometric.y_2

fun Any.showError(message: String) {
    y_2.l(this, message)
}
