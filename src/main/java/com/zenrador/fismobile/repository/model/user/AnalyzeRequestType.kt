/*
 * Why a sign-in analysis is requested, with the type name the server takes.
 */
package com.zenrador.fismobile.repository.model.user

enum class AnalyzeRequestType(val type: String) {
    LOGIN("LOGIN"),
    ACCOUNT_UNLOCK("ACCOUNT_UNLOCK"),
    FORGOT_PASSWORD("FORGOT_PASSWORD"),
    UPDATE("UPDATE"),
    CREATE_USER("CREATE_USER"),
    REGISTER("REGISTER"),
}
