/*
 * The withdrawal (direct deposit) account form: bank name, account number, routing number and
 * account name as validated text fields, the account type and reimbursement method, whether the
 * form may be edited, and the routing number's error text resource.
 */
package app.withdrawal

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.util2.ValidatedField
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

class WithdrawalAccountForm(
    @JvmField val bankName: ValidatedField<String>,
    @JvmField val accountNumber: ValidatedField<String>,
    @JvmField val routingNumber: ValidatedField<String>,
    @JvmField val accountName: ValidatedField<String>,
    @JvmField val accountType: ObservableField<AccountType>,
    @JvmField val reimbursementMethod: ObservableField<ReimbursementMethod>,
    @JvmField val editable: ObservableBoolean
) {
    val routingNumberError = ObservableField<Int>()

    companion object {
        /**
         * A form filled from the user's stored bank account. The bank's name is the account name
         * the save sends, so one field holds both.
         */
        fun create(user: ProfileUser, editable: Boolean): WithdrawalAccountForm {
            val bankName = ValidatedField<String>(arrayListOf<Any>(), user.bankName)
            return WithdrawalAccountForm(
                bankName,
                ValidatedField<String>(arrayListOf<Any>(), user.bankAccountNumberLastDigits),
                ValidatedField<String>(arrayListOf<Any>(), user.bankRoutingNumberLastDigits),
                bankName,
                ObservableField(user.bankAccountType),
                ObservableField(user.reimbursementMethod),
                ObservableBoolean(editable)
            )
        }
    }
}
