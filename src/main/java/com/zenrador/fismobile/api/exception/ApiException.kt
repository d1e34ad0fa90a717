/*
 * The error a server call ends with. It carries the server's error response; an exception made
 * from a message alone gets code 0 and the message as description.
 */
package com.zenrador.fismobile.api.exception

class ApiException(val errorResponse: ApiErrorResponse) : Exception(errorResponse.description) {
    constructor(message: String) : this(ApiErrorResponse(0, message))
}
