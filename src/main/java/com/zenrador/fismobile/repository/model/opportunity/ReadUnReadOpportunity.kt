/*
 * The server's answer to marking an opportunity read or unread; the app only waits for it.
 */
package com.zenrador.fismobile.repository.model.opportunity

class ReadUnReadOpportunity
