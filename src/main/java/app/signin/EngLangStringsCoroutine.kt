/*
 * Loads English language strings through the view model's localization repository.
 */
package app.signin

suspend fun LoginViewModel.fetchEnglishStrings() =
    localizationRepository.fetchEngLangStrings()
