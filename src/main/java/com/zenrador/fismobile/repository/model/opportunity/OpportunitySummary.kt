/*
 * How many opportunities the user has and their score, with the partner's tracking ids for links
 * to the partner's site.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class OpportunitySummary(
    val count: Int,
    val score: Int,
    val xTpaAid: String?,
    val xTpaUtmSource: String?,
)
