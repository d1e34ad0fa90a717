/*
 * Holds one tax form record as read-only fields with no behavior of its own.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Only AccountDetailsXml, ExternalAcctId and FormName accept null; MailedDte, TpaId and the
 * numeric keys must always be supplied.
 */
data class ApiTaxFormsResponse(val AccountDetailsXml: String?,
                               val AccountHolderFormKey: Int,
                               val DeliveryMethod: Int,
                               val ExternalAcctId: String?,
                               val FlexAcctKey: Long,
                               val FormName: String?,
                               val MailedDte: Date,
                               val PcsFileKey: Int,
                               val TaxFormKey: Int,
                               val TaxFormOptions: Int,
                               val TaxYear: Int,
                               val TpaId: String)
