/*
 * Retrofit service: the high-yield interest option of HSA accounts.
 * Paths are "highYield/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiHighYieldService
