/*
 * Retrofit service: statement and tax-form delivery writes through the gateway.
 * Paths are "statementsGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

interface HSAStatementsServiceGateway
