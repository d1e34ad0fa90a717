/*
 * Remembers when the user last touched the app, so the session can time out after a quiet
 * period; 0 means no activity is being timed.
 */
package app.login

class InactivityTimer {
    var lastActivityMillis: Long = 0L
}
