/*
 * How tax forms are delivered.
 */
package com.zenrador.fismobile.repository.model.taxForm

enum class TaxFormType {
    UNKNOWN,
    EMAIL,
    PAPER,
}
