/*
 * Name and size in bytes of a file picked for upload to the claims portal.
 */
package com.zenrador.fismobile.fragment.webview.params

data class FileInfo(val fileName: String, val size: Long)
