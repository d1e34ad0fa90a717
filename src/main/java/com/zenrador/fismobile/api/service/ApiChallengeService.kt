/*
 * Retrofit service: security questions and their answers, password reset.
 * Paths are "challenge/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiChallengeService
