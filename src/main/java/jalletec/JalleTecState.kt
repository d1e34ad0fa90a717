/*
 * State of the funding calculator: the user's accounts, null until they are loaded.
 */
package jalletec

import com.zenrador.fismobile.repository.model.account.Account

data class JalleTecState(@JvmField val accounts: List<Account>?)
