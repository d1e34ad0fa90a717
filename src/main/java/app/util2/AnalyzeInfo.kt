/*
 * Fixed values of the device analysis sent with a new user: the hint names the client kind.
 */
package app.util2

object AnalyzeInfo {
    const val hint = "android"
}
