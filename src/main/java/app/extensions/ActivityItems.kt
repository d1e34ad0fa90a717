/*
 * The amount an account activity row shows, in receiver form: ServiceStartDateUtils.displayAmount.
 */
package app.extensions

import app.account.ServiceStartDateUtils
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

fun AccountActivityItem.displayedAmount(): Double = ServiceStartDateUtils.displayAmount(this)
