/*
 * Fixed values sent at sign-in: the server type of this app (it is not a non-US server) and the
 * key under which the handshake answer holds the auth header.
 */
package app.util2

object HsaAccountFormState {
    const val nonUSServer = "false"
    const val authHeaderKey = "authHeader"
}
