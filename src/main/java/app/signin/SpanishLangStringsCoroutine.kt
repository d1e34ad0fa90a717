/*
 * Loads Spanish language strings through the view model's localization repository.
 */
package app.signin

suspend fun LoginViewModel.fetchSpanishStrings() =
    localizationRepository.fetchSpanishLangStrings()
