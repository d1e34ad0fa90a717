/*
 * The tax form screens' access to the statements service (tax forms, data partners, the
 * re-associated accounts of earlier plan years).
 */
package app.repository

import com.zenrador.fismobile.api.service.HSAStatementsService

class TaxFormsProvider(val taxFormsService: HSAStatementsService)
