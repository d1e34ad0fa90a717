/*
 * One file handed to a portal page: its name, MIME type and Base64 content.
 */
package com.zenrador.fismobile.fragment.webview.params

data class FileToUpload(val name: String, val contentType: String, val base64: String)
