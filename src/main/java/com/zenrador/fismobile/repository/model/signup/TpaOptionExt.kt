/*
 * Bits of the TPA's participant access rights.
 */
package com.zenrador.fismobile.repository.model.signup

enum class TpaOptionExt(val code: Long) {
    AllowParticipantAccess(0x1L);

    fun hasRight(rights: Long): Boolean = rights and code != 0L
}
