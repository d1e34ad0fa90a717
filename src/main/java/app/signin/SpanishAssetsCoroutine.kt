/*
 * Loads Spanish assets from the localization repository, passing a fixed identifier.
 */
package app.signin

suspend fun LoginViewModel.fetchSpanishAssets() =
    localizationRepository.fetchSpanishAssets("com.igoe.fismobile")
