/*
 * The employee found by an impersonation search. The app reads no field of it.
 */
package com.zenrador.fismobile.api.model

class ApiEmployeeResponse
