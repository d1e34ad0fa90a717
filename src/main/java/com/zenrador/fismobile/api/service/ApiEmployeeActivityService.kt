/*
 * Retrofit service: account activity.
 * Paths are "employeeActivity/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiEmployeeActivityService
