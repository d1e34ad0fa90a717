/*
 * Retrofit service: notification method writes through the gateway.
 * Paths are "notificationGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

interface ApiNotificationServiceGateway
