/*
 * Retrofit service: HSA contribution accounts and data partners.
 * Paths are "participantHsa/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiParticipantHsaService
