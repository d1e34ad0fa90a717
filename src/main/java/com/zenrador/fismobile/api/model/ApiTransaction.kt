/*
 * One transaction of a paged transaction list. The app reads no field of it.
 */
package com.zenrador.fismobile.api.model

class ApiTransaction
