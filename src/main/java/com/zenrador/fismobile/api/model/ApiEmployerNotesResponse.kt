/*
 * Notes of an employer shown during sign-up. The app reads no field of it.
 */
package com.zenrador.fismobile.api.model

class ApiEmployerNotesResponse
