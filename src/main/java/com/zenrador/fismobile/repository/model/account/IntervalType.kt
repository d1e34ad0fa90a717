/*
 * The period a spending limit applies to.
 */
package com.zenrador.fismobile.repository.model.account

enum class IntervalType {
    None,
    Month,
    Quarter,
    Year,
}
