/*
 * Retrofit service: account details, opportunities and the drug summary.
 * Paths are "accountDetail/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiAccountDetailService
