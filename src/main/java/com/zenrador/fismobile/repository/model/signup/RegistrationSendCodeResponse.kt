/*
 * The server's answer to sending a sign-up verification code.
 */
package com.zenrador.fismobile.repository.model.signup

class RegistrationSendCodeResponse
