/*
 * Retrofit service: eligibility lookup of one product.
 * Paths are "product/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

interface ApiProductService
