/*
 * The server's answer to validating a sign-up verification code.
 */
package com.zenrador.fismobile.repository.model.signup

class RegistrationValidationResponse
