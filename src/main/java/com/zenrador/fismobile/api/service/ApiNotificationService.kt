/*
 * Retrofit service: mobile numbers and notification methods.
 * Paths are "notification/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiNotificationService
