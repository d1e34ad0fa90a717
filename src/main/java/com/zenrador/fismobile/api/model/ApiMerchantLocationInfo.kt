/*
 * Description of a store location; the first entry names the store.
 */
package com.zenrador.fismobile.api.model

data class ApiMerchantLocationInfo(val locationDescription: String?)
