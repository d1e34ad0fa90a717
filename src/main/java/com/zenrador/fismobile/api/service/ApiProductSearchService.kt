/*
 * Retrofit service: eligible-product search and store finder.
 * Paths are "productSearch/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiProductSearchService
