/*
 * Retrofit service: HSA contribution account writes through the gateway.
 * Paths are "participantHsaGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

interface ApiParticipantHsaServiceGateway
