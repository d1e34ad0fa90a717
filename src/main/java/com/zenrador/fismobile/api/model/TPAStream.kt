/*
 * Answer of the stream access-token request; data is the token.
 */
package com.zenrador.fismobile.api.model

data class TPAStream(val data: String?)
