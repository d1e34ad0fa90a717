/*
 * Retrofit service: transactions, claim lines and recurring payments.
 * Paths are "transactions/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiTransactionsService
