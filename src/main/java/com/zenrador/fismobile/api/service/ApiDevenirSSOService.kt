/*
 * Retrofit service: investment portal sign-on and investment texts.
 * Paths are "devenirSSO/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiDevenirSSOService
