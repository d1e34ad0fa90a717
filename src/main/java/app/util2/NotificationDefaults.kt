/*
 * Which tab the notification center opens on: only messages for an impersonating user, who
 * cannot act on opportunities, and everything otherwise.
 */
package app.util2

fun openMessagesByDefault(): Boolean = RequestIdGenerator.isImpersonationUser()
