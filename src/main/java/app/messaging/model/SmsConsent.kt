/*
 * The text-message consent the campaign gateway holds for a mobile number: its status, such as
 * "OptIn" or "OptOut".
 */
package app.messaging.model

data class SmsConsent(
    val phoneNumber: String?,
    val status: String?,
)
