/*
 * Retrofit service: transaction writes through the gateway.
 * Paths are "transactionsGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

interface ApiTransactionsServiceGateway
