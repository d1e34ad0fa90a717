/*
 * Retrofit service: drug search and drug prices.
 * Paths are "drugs/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

interface DrugsService
