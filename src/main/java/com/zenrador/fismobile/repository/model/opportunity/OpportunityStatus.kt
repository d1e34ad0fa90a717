/*
 * Status of opportunities to request, with the name the server takes.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class OpportunityStatus(val status: String) {
    ACTIVE("Active"),
}
