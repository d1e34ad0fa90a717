/*
 * Answer of the API-management access check made at start-up; it carries the feature flags.
 */
package com.zenrador.fismobile.api.model

data class ApiAPIMAccess(val flags: Flags?)
