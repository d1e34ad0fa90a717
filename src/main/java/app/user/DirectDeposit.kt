/*
 * Whether a user may be paid by direct deposit: the profile must offer it among its
 * reimbursement methods. No profile means no.
 */
package app.user

import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

fun ProfileUser?.isEligibleForDirectDeposit(): Boolean =
    this != null && ReimbursementMethod.DIRECT_DEPOSIT in reimbursementMethodList
