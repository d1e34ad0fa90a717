/*
 * The string resource that names a statement delivery choice; UNKNOWN has none.
 */
package extension

import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType

val StatementDeliveryType.resName: Int?
    get() = when (this) {
        StatementDeliveryType.ELECTRONIC -> R.string.electroniconly
        StatementDeliveryType.ELECTRONIC_AND_MAIL -> R.string.electronicpaper
        else -> null
    }
