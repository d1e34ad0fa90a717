/*
 * Holds the shape of one tax form of a re-associated account. The app reads no field of it.
 */
package com.zenrador.fismobile.api.model

class ReAssociatedTaxFormInfoData {
    class ReAssociatedTaxFormInfo
}
