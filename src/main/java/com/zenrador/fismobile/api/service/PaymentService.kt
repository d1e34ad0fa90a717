/*
 * Retrofit service: bill payments.
 * Paths are "payment/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface PaymentService
