/*
 * The text logged for a failed request: the prefix followed by the error's string form.
 */
package helpers

fun errorMessage(prefix: String, error: Any?): String = prefix + error
