/*
 * Whether a user is signed in: an access token is stored (LoginService writes it through
 * PreferenceStore on logon; logout clears it).
 */
package app.util2

fun isSignedIn(): Boolean = !RequestIdGenerator.accessTokenPref.value.get().isNullOrEmpty()
