/*
 * Answer to the request for re-associated accounts. The app reads no field of it.
 */
package com.zenrador.fismobile.api.model

class ApiReAssociateAccountResponse
