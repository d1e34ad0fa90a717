/*
 * The server's answer to a sign-up employee search.
 */
package com.zenrador.fismobile.repository.model.signup

class SearchEmployeeResponse
