/*
 * Bits of the TPA's administrative options that sign-up checks.
 */
package com.zenrador.fismobile.repository.model.signup

enum class TpaOption(val code: Long) {
    AllowSelEmployerByNameInRegistration(0x1L);

    fun hasRight(options: Long): Boolean = options and code != 0L
}
