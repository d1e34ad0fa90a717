/*
 * An action a sign-in analysis may call for.
 */
package com.zenrador.fismobile.repository.model.user

enum class AnalyzeActionName {
    OOB_SMS,
}
