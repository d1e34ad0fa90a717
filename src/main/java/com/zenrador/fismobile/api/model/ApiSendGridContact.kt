/*
 * An e-mail address in a send-grid message.
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridContact(val email: String)
