/*
 * Reads the message of a failed sign-in: whether it tells of a locked or inactive account (the
 * phrases UiHelpers.isAccountLockedOut looks for, in any case), and the text worth showing inline.
 */
package ad

private val accountFailurePhrases = listOf(
    "User account is locked out.",
    "User is locked out",
    "Account is no longer active"
)

fun isAccountFailureMessage(message: String): Boolean =
    accountFailurePhrases.any { message.contains(it, ignoreCase = true) }

/** The trimmed message, or null when nothing is left to show. */
fun extractErrorMessage(message: String): String? = message.trim().takeIf { it.isNotEmpty() }
