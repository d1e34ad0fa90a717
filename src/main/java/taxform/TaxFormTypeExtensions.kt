/*
 * The string resource that names a tax form delivery type on the delivery choice screen.
 */
package taxform

import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType

object TaxFormTypeExtensions {
    fun getResName(type: TaxFormType): Int? = when (type) {
        TaxFormType.EMAIL -> R.string.tax_form_delivery_email
        TaxFormType.PAPER -> R.string.tax_form_delivery_paper
        TaxFormType.UNKNOWN -> null
    }
}
