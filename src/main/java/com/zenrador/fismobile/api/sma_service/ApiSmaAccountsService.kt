/*
 * Retrofit service: account writes through the gateway.
 * Paths are "smaAccounts/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

interface ApiSmaAccountsService
