/*
 * Retrofit service: the feedback e-mail (its own host).
 * Paths are "sendGrid/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sendgrid_service

interface ApiSendGridService
