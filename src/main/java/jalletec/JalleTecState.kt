/*
 * State of the funding calculator: the user's accounts and dependents, each null until loaded.
 */
package jalletec

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.Dependent

data class JalleTecState(
    @JvmField val accounts: List<Account>?,
    @JvmField val dependents: List<Dependent>? = null
)
