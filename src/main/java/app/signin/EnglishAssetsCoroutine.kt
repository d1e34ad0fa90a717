/*
 * Loads English assets from the localization repository, passing a fixed identifier.
 */
package app.signin

suspend fun LoginViewModel.fetchEnglishAssets() =
    localizationRepository.fetchEnglishAssets("com.igoe.fismobile")
