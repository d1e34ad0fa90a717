/*
 * User feedback mailed through the mail service: subject and text.
 */
package com.zenrador.fismobile.repository.model.send_grid

data class Feedback(
    val subject: String,
    val text: String,
)
