/*
 * Fetches the language table and the language assets (LoginViewModel's localizationRepository).
 * Each answer is the JSON text the app stores as it is; the language codes are those of
 * R.string.language_code_en/_es/_fr.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiLanguageService

class ActivityRepository(private val service: ApiLanguageService) {

    suspend fun fetchEngLangStrings(): String = service.getLanguageStrings("en")

    suspend fun fetchSpanishLangStrings(): String = service.getLanguageStrings("es")

    suspend fun fetchFrenchLangStrings(): String = service.getLanguageStrings("fr")

    suspend fun fetchEnglishAssets(appId: String): String = service.getAssets(appId, "en")

    suspend fun fetchSpanishAssets(appId: String): String = service.getAssets(appId, "es")

    suspend fun fetchFrenchAssets(appId: String): String = service.getAssets(appId, "fr")
}
