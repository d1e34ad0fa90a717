/*
 * One changed beneficiary inside a beneficiary update request. The app sets no field of it yet.
 */
package com.zenrador.fismobile.api.model

class ApiUpdatedBeneficiariesRequest
