/*
 * Loads French assets from the localization repository, passing a fixed identifier.
 */
package app.signin

suspend fun LoginViewModel.fetchFrenchAssets() =
    localizationRepository.fetchFrenchAssets("com.igoe.fismobile")
