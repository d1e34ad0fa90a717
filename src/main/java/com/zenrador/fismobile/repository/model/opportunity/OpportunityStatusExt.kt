/*
 * Status codes an opportunity can be set to: active again, or dismissed.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class OpportunityStatusExt(val code: Int) {
    Active(1),
    Dismiss(2),
}
