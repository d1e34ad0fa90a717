/*
 * The onboarding steps the server offers the user, by step name.
 */
package com.zenrador.fismobile.api.model

data class ApiOnBoardingSteps(
    val items: List<String>,
)
