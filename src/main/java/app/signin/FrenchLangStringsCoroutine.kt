/*
 * Loads French language strings through the view model's localization repository.
 */
package app.signin

suspend fun LoginViewModel.fetchFrenchStrings() =
    localizationRepository.fetchFrenchLangStrings()
