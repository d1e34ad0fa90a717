/*
 * Holds the shape of one statement in a statement list; the history key identifies it.
 */
package com.zenrador.fismobile.api.model

class StatementsInfoData {
    data class StatementsInfo(val statementHistKey: Int)
}
