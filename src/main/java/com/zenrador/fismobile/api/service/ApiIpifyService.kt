/*
 * Retrofit service: the public IP address lookup (its own host).
 * Paths are "ipify/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiIpifyService
