/*
 * Keeps the app's persisted settings in private SharedPreferences files, all opened when the
 * object is first used, and offers typed accessors and boolean setters over them. Saved usernames
 * and per-user settings are both stored as CipherHelper ciphertext: loaders decrypt then parse,
 * writers serialize then encrypt, and each loader falls back to a legacy key, moves its data to
 * the new key and removes the old one. saveCredentials adds an AES/CBC layer from the Android
 * keystore, protects the IV with RsaKeyHelper, and merges the result into the map from
 * loadAllUserSettings. Removal methods reload the whole set or map, edit it and write it back.
 * It also hands out the random request ids that the server calls carry.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.y_2
import androidx.core.content.edit
import app.util.CipherHelper
import app.util2.ContactFormatter.gson as GSON
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.zenrador.fismobile.repository.model.UserSettings
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import java.util.UUID

object RequestIdGenerator {

    /**
     * Each file is opened from the application holder during object initialization, so every
     * preferences field below is fixed for the life of the process.
     */
    @JvmField
    val appSettingsPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE)

    val userPreferences = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    val usersSettingsPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("USERS_SETTINGS", Context.MODE_PRIVATE)

    val rateUsHistoryPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("RATE_US_HISTORY", Context.MODE_PRIVATE)

    val firstLoginTimePrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("FIRST_LOGIN_TIME", Context.MODE_PRIVATE)

    val languageCodePrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("LANGUAGE_CODE", Context.MODE_PRIVATE)

    private val defaultLanguagePrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("DEFAULT_LANGUAGE_CODE", Context.MODE_PRIVATE)

    private val defaultLanguageCodePrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("DEFAULT_LANGUAGE", Context.MODE_PRIVATE)

    val taxFormsPdfViewStatusPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("TAX_FORMS_PDF_VIEW_STATUS", Context.MODE_PRIVATE)

    val taxFormsPdfStatusPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("TAX_FORMS_PDF_STATUS", Context.MODE_PRIVATE)

    val statementsPdfViewStatusPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("STATEMENTS_PDF_VIEW_STATUS", Context.MODE_PRIVATE)

    val statementsPdfStatusPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("STATEMENTS_PDF_STATUS", Context.MODE_PRIVATE)

    val defaultLanguageFromLandingPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("DEFAULT_LANGUAGE_FROM_LANDING", Context.MODE_PRIVATE)

    /**
     * Opens the same "LANGUAGE_CODE" file as languageCodePrefs, and SharedPreferences returns one
     * shared instance per name, so writes through either field are seen by both.
     */
    val defaultLanguageCodePref = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("LANGUAGE_CODE", Context.MODE_PRIVATE)

    val blobStorageStatusPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("BLOB_STORAGE_STATUS", Context.MODE_PRIVATE)

    val languageStringsPrefs = SmartHsaApplication.ApplicationHolder.getInstance()
        .getSharedPreferences("LANGUAGE_STRINGS", Context.MODE_PRIVATE)

    /**
     * Binds one key and its value class to this preferences file; the pref fields below use it so
     * that each one reads and writes a single key of user_preferences.
     */
    fun <T> SharedPreferences.preferenceProperty(
        key: String, type: Class<T>
    ): PreferenceStore2<T> =
        PreferenceStore2(
            this,
            key,
            type
        )

    /**
     * Falls back to "en" both when the key is absent and when getString yields null.
     */
    @JvmStatic
    fun getLanguageCode(): String = languageCodePrefs.getString("LANGUAGE_CODE", "en") ?: "en"

    /**
     * Each wrapper is built only on the first access to value, and all seven share the
     * user_preferences file that also holds the username keys.
     */
    val userInfoPref = lazy { userPreferences.preferenceProperty("USER_INFO", UserInfo::class.java) }
    @JvmField
    val accessTokenPref = lazy { userPreferences.preferenceProperty("ACCESS_TOKEN", String::class.java) }
    @JvmField
    val authHeaderPref = lazy { userPreferences.preferenceProperty("AUTH_HEADER", String::class.java) }
    @JvmField
    val rsaKeyPref = lazy { userPreferences.preferenceProperty("RSA", String::class.java) }
    @JvmField
    val twoFaAccessTokenPref = lazy { userPreferences.preferenceProperty("TWO_FA_ACCESS_TOKEN", String::class.java) }
    @JvmField
    val twoAuthHeaderPref = lazy { userPreferences.preferenceProperty("TWO_AUTH_HEADER", String::class.java) }
    @JvmField
    val twoFaRsaKeyPref = lazy { userPreferences.preferenceProperty("TWO_FA_RSA", String::class.java) }

    /**
     * Both flags read false when their key was never written.
     */
    @JvmStatic
    fun isImpersonationUser(): Boolean = appSettingsPrefs.getBoolean("IMPERSONATION_USER", false)

    fun isBlobStorageEnabled(): Boolean = blobStorageStatusPrefs.getBoolean("BLOB_STORAGE_STATUS", false)

    /**
     * Each of the four setters writes one boolean under a key equal to its file's name, so the
     * file string and the key string change together.
     */
    fun setTaxFormsPdfViewStatus(isViewable: Boolean) {
        taxFormsPdfViewStatusPrefs.edit {
            putBoolean("TAX_FORMS_PDF_VIEW_STATUS", isViewable)
            apply()
        }
    }

    fun setTaxFormsPdfStatus(isEnabled: Boolean) {
        taxFormsPdfStatusPrefs.edit {
            putBoolean("TAX_FORMS_PDF_STATUS", isEnabled)
            apply()
        }
    }

    fun setStatementsPdfViewStatus(isViewable: Boolean) {
        statementsPdfViewStatusPrefs.edit {
            putBoolean("STATEMENTS_PDF_VIEW_STATUS", isViewable)
            apply()
        }
    }

    fun setStatementsPdfStatus(isEnabled: Boolean) {
        statementsPdfStatusPrefs.edit {
            putBoolean("STATEMENTS_PDF_STATUS", isEnabled)
            apply()
        }
    }

    /**
     * Prefers "encrypted_users"; only when that entry is empty does it read the plain legacy
     * "user_ud" entry, re-save it encrypted and drop the legacy key. Absent, empty or
     * undecryptable data returns a fresh empty SavedUsernames.
     */
    fun loadSavedUsernames(): SavedUsernames {
        // The empty default keeps the !! from failing when the key is absent.
        val encryptedUsernames = userPreferences.getString("encrypted_users", "")!!
        if (encryptedUsernames.isEmpty()) {
            val rawUsernames = userPreferences.getString("user_ud", "")!!
            if (rawUsernames.isEmpty()) return SavedUsernames(linkedSetOf())

            val savedUsernames: SavedUsernames = GSON.fromJson(
                rawUsernames,
                SavedUsernamesTokenAlt().type
            )

            if (savedUsernames.mIdList.isEmpty()) {
                return SavedUsernames(linkedSetOf())
            }
            // Copying through a list into a new mutable set gives the migrated object its own set,
            // detached from the parsed one.
            val newUsernames = savedUsernames.mIdList.toList()

            val s = SavedUsernames(LinkedHashSet(newUsernames))

            // The legacy key is removed only when the encrypted save succeeded, so a failed save
            // leaves "user_ud" to be migrated again on the next call; the parsed usernames are
            // returned in both cases.
            if (saveUsernames(s)) {
                userPreferences.edit {
                    remove("user_ud")
                    apply()
                }
            }
            return s

        } else {
            // A null from decrypt and an empty plaintext both return an empty result without
            // reaching the parser.
            val decryptedUsernames = CipherHelper.decrypt(encryptedUsernames) ?: return SavedUsernames(linkedSetOf())
            if (decryptedUsernames.isEmpty()) return SavedUsernames(linkedSetOf())
            return GSON.fromJson(
                decryptedUsernames,
                SavedUsernamesToken().type
            )
        }
    }

    /**
     * Returns true only after encrypt produced a value and the write was queued; a null from
     * encrypt writes nothing and returns false, which loadSavedUsernames relies on to keep the
     * legacy key.
     */
    fun saveUsernames(savedUsernames: SavedUsernames): Boolean {
        val usernameJsonString = GSON.toJson(savedUsernames)
        val encryptedUsernameJson = CipherHelper.encrypt(usernameJsonString)
        encryptedUsernameJson?.let {
            userPreferences.edit {
                putString("encrypted_users", it)
                apply()
            }
            return true
        }

        return false
    }

    /**
     * Looks up one username in the map stored under "ENCRYPTED_CREDENTIALS", moving the legacy
     * "CREDENTIALS" entry there on first use. Example: with only "CREDENTIALS" present, the map is
     * parsed, written under the new key, the old key is removed and the entry for username is
     * returned; later calls take the decrypt path.
     */
    @JvmStatic
    fun getUserSettings(username: String, isSkipMigration: Boolean): UserSettings? {
        val encCredentials = usersSettingsPrefs.getString("ENCRYPTED_CREDENTIALS", "")!!

        // 1) No encrypted credentials. Try migrating users settings if existing old credentials exist.
        if (encCredentials.isEmpty()) {
            val oldCredsJson = usersSettingsPrefs.getString("CREDENTIALS", "")!!
            // 1.1) No old credentials. Do nothing.
            if (oldCredsJson.isEmpty()) return null

            // 1.2) Old credentials exist. Try migrating old credentials
            val legacyGsonBuilder = GsonBuilder()
            legacyGsonBuilder.setFieldNamingStrategy(FieldNamingPolicy.IDENTITY)
            val nicknameToUserSettings: MutableMap<String, UserSettings?> = legacyGsonBuilder.create().fromJson(
                oldCredsJson,
                UserSettingsMapType().type
            ) ?: mutableMapOf()

            // 1.3) Store the settings under the new key and drop the old one.
            val encryptedUserSettingsJson = CipherHelper.encrypt(GSON.toJson(nicknameToUserSettings))
            // Both changes go through one editor, so the new key is written and the old key
            // removed in the same commit.
            if (encryptedUserSettingsJson != null) {
                usersSettingsPrefs.edit {
                    putString("ENCRYPTED_CREDENTIALS", encryptedUserSettingsJson)
                    remove("CREDENTIALS")
                    apply()
                }
            }

            // Null when username has no entry, even though the migration has already run.
            return nicknameToUserSettings[username]
        }

        // 2) Encrypted credentials exist. Try decrypting it.
        val decryptedCredsJson = CipherHelper.decrypt(encCredentials)
        var userSettings: UserSettings? = null
        // 2.1) If decryption was successful, look the user up in the map.
        if (decryptedCredsJson != null) {
            val nicknameToUserSettings: MutableMap<String, UserSettings?> = GSON.fromJson(
                decryptedCredsJson,
                UserSettingsMapType().type
            ) ?: mutableMapOf()
            userSettings = nicknameToUserSettings[username]
        }

        // 2.2) Without a result, the stored value is read as plain JSON only when isSkipMigration is set.
        if (userSettings != null || !isSkipMigration)
            // Example: decrypt returns null and isSkipMigration is false, so null is returned here
            // without trying to parse the stored string directly.
            return userSettings

        // 2.3) Try to fetch data from map
        try {
            // Parses the stored string itself; any exception is caught below and the method falls
            // through to null.
            val nicknameToUserSettings: MutableMap<String, UserSettings?> = GSON.fromJson(
                encCredentials,
                UserSettingsMapType().type
            ) ?: mutableMapOf()
            return nicknameToUserSettings[username]
        } catch (e: Exception) {
            // do nothing. The stored value is not valid JSON either.
        }

        return null
    }

    /**
     * An absent key skips decryption and passes null to GSON.fromJson; a null result becomes an empty
     * map, which callers change and hand back to saveUserSettings.
     */
    fun loadAllUserSettings(): MutableMap<String, UserSettings?> {
        val encryptedUserSettingsJson = usersSettingsPrefs.getString("ENCRYPTED_CREDENTIALS", null)
        val existingUserSettingsJson = encryptedUserSettingsJson?.let { CipherHelper.decrypt(it) }
        return GSON.fromJson(
            existingUserSettingsJson,
            UserSettingsMapType().type
        ) ?: mutableMapOf()
    }

    /**
     * Returns null and writes nothing when encrypt returns null; otherwise the encrypted string
     * replaces the whole stored map.
     */
    fun saveUserSettings(userSettings: MutableMap<String, UserSettings?>): Unit? {
        val usersSettingsJsonString = GSON.toJson(userSettings)
        val encryptedUserSettings = CipherHelper.encrypt(usersSettingsJsonString)
        return encryptedUserSettings?.let {
            putStringValue(usersSettingsPrefs, "ENCRYPTED_CREDENTIALS", it)
        }
    }

    /**
     * Settings are removed only when the username was in the saved set, so a username that has
     * settings but no saved-set entry keeps its settings.
     */
    fun removeUsername(username: String) {
        val savedUsernames = loadSavedUsernames()
        val removed = savedUsernames.mIdList.remove(username)
        if (removed) {
            saveUsernames(savedUsernames)
            removeUserSettings(username)
        }
    }

    /**
     * remove returns the previous value, so a key mapped to null counts as absent and the map is
     * not rewritten.
     */
    @JvmStatic
    fun removeUserSettings(username: String) {
        val settingsMap = loadAllUserSettings()
        if (settingsMap.remove(username) != null) {
            saveUserSettings(settingsMap)
        }
    }

    /**
     * Returns a snapshot; changing the list does not touch the stored set.
     */
    @JvmStatic
    fun getUsernameList(): List<String> {
        return loadSavedUsernames().mIdList.toList()
    }

    /**
     * Stores encrypted credentials for username in the settings map and records whether biometrics
     * are usable. With null credentials it keeps the stored entry and only updates that entry's
     * biometric flag; when there is no entry, it stores an encrypted placeholder with biometric
     * false.
     */
    @JvmStatic
    fun saveCredentials(context: Context, username: String, credentials: InternalCredentials?, useBiometric: Boolean) {

        // Biometrics count only if the device can authenticate and the RSA key can be loaded
        var isDeviceSecure = false
        if (useBiometric) {
            // Any result other than BIOMETRIC_SUCCESS leaves isDeviceSecure false.
            val biometricsState = BiometricManager.from(context).canAuthenticate()
            if (biometricsState == BiometricManager.BIOMETRIC_SUCCESS) {
                isDeviceSecure = try {
                    // Only whether createDecryptCipher throws matters here; the cipher it returns
                    // is discarded.
                    RsaKeyHelper.createDecryptCipher()
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
        val userSettingsMap = loadAllUserSettings()
        // Without new credentials only the biometric flag of the stored settings changes
        var encCredentials: UserSettings? = null
        
        if (credentials == null) {
            encCredentials = userSettingsMap[username]?.copy(useBiometric = isDeviceSecure)
        }
        
        // Reached when credentials are new, or when credentials are null and username has no
        // stored entry.
        if (encCredentials == null) {
            val aesKeyHelper = AesKeyHelper
            val credentialsJson = GSON.toJson(credentials ?: InternalCredentials(""))
            // A placeholder never gets the biometric flag, even on a device that passed the checks
            // above.
            val biometric = if (credentials != null) isDeviceSecure else false
            try {
                val keyStore = AesKeyHelper.keyStore
                // KeyStore requires load before getKey; ensureSecretKey runs first so that the
                // alias lookup comes after it.
                keyStore.load(null)
                AesKeyHelper.ensureAesKey()
                val secretKey = keyStore.getKey("aes_keys_com.igoe.fismobile", null) as SecretKey
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // No IV is passed, so the cipher generates its own IV on every save; the code
                // reads that IV back from the cipher's parameters.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val ivParams = cipher.parameters.getParameterSpec(IvParameterSpec::class.java)
                // The IV is stored RSA-encrypted next to the AES-encrypted credentials
                val encryptedIv = RsaKeyHelper.encryptString(Base64.encodeToString(ivParams.iv, Base64.NO_WRAP))
                val encryptedCredentials = Base64.encodeToString(
                    cipher.doFinal(credentialsJson.toByteArray(Charsets.UTF_8)),
                    Base64.NO_WRAP
                )
                // The arguments are the encrypted IV, the Base64 ciphertext and the biometric
                // flag, in that order.
                encCredentials = UserSettings(encryptedIv, encryptedCredentials, biometric)
            } catch (e: Exception) {
                // On any failure encCredentials stays null, so the stored map is left unchanged.
                aesKeyHelper.handleKeyError(e)
                y_2.l(aesKeyHelper, "Error while encryption")
            }
        }
        // if it failed then just don't save it.
        encCredentials?.let {
            userSettingsMap[username] = it
            saveUserSettings(userSettingsMap)
        }
        
        // Move the username to the end of the saved list when biometrics are used
        if (isDeviceSecure) {
            // Example: with saved usernames [a, b] and username a, remove then add gives [b, a]; a
            // username not yet saved is just appended.
            val prefUsers = loadSavedUsernames()
            prefUsers.mIdList.remove(username)
            prefUsers.mIdList.add(username)
            saveUsernames(prefUsers)
        }
    }

    /**
     * apply queues the disk write asynchronously, while the in-memory value is visible to reads
     * right away.
     */
    @JvmStatic
    fun putStringValue(preferences: SharedPreferences, key: String?, value: String) {
        preferences.edit {
            putString(key, value)
            apply()
        }
    }

    /**
     * A fresh random UUID string for the requestId (or correlation and session token) of one
     * server call.
     */
    fun generate(): String = UUID.randomUUID().toString()

    /**
     * The language table last stored as JSON under "LANGUAGE_STRINGS", or null when none was
     * stored.
     */
    fun getLanguageStringsValueFromPreference(): String? =
        languageStringsPrefs.getString("LANGUAGE_STRINGS", null)

    fun setLanguageBlobStorageInfo(isEnabled: Boolean) {
        blobStorageStatusPrefs.edit {
            putBoolean("BLOB_STORAGE_STATUS", isEnabled)
            apply()
        }
    }

}
