/*
 * Reports a failed API call on the base activity: the activity shows the error, and the returned
 * text, the prefix followed by the second error's string form, goes to the error log. The work is
 * done by IntHashMixer.reportAndAppend; this gives Kotlin callers its receiver form.
 */
package errors

import app.clicklistener.BaseFragment
import app.util3.IntHashMixer
import com.zenrador.fismobile.api.exception.ApiException
import functions.Callback2

fun BaseFragment<*>.reportAndAppend(
    error: ApiException?,
    title: Callback2<*, *>?,
    prefix: String,
    logged: ApiException?
): String = IntHashMixer.reportAndAppend(this, error, title, prefix, logged)
