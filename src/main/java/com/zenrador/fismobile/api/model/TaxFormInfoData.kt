/*
 * Holds the shape of one tax form in a tax form list; the account holder form key identifies it.
 */
package com.zenrador.fismobile.api.model

class TaxFormInfoData {
    data class TaxFormInfo(val accountHolderFormKey: Int)
}
