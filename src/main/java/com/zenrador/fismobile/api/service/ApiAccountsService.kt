/*
 * Retrofit service: the participant's accounts.
 * Paths are "accounts/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiAccountsService
