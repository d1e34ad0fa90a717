/*
 * Retrofit service: statements, tax forms and their delivery options.
 * Paths are "statements/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface HSAStatementsService
