/*
 * Tells whether the HSA account form still lacks an account type, which blocks the form's
 * submission.
 */
package app.form

import app.profile.HsaAccountFormState

class AccountTypeErrorCheck(private val formState: HsaAccountFormState) : () -> Boolean {
    override fun invoke(): Boolean = formState.accountType.get() == null
}
