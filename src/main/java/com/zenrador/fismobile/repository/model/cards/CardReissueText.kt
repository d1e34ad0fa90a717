/*
 * The TPA's text about reissuing a lost or stolen card, and whether to show it.
 */
package com.zenrador.fismobile.repository.model.cards

data class CardReissueText(
    val reissueText: String?,
    val reissueTextEnabled: Boolean?,
)
