/*
 * Keeps one AES-256 key in the Android keystore and decrypts Base64 text with it in CBC mode with
 * PKCS7 padding. The object's init loads the shared keystore and creates the key if it is missing.
 * decryptString loads and checks again before each use, so a key deleted in between is made anew.
 * On a decrypt failure, handleKeyError may clear stored usernames and delete the key, and
 * decryptString then returns null.
 */
package app.util2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.y_2
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object AesKeyHelper {
    private const val KEY_ALIAS = "aes_keys_com.igoe.fismobile"
    /**
     * Shared by all three methods; a keystore must be loaded with load(null) before getKey or
     * deleteEntry can be used on it.
     */
    val keyStore : KeyStore =KeyStore.getInstance("AndroidKeyStore")

    init {
        try {
            keyStore.load(null)
            ensureAesKey()
        }catch (e: Exception){
            // Any failure here is caught, so the object still initializes; decryptString loads and
            // ensures the key again on each call.
            y_2.l(this,"keystore error")
        }
    }

    /**
     * Ensures that the key exists in the keystore.
     */
    fun ensureAesKey() {
        // A new key is made only when the alias is absent, so text encrypted under an existing key
        // can still be decrypted.
        if (keyStore.getKey(KEY_ALIAS, null) == null) {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            // The CBC mode and PKCS7 padding set here must match the "AES/CBC/PKCS7Padding"
            // transformation in decryptString, or cipher.init fails.
            val specBuilder = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            keyGenerator.init(specBuilder.build())
            keyGenerator.generateKey()
        }
    }


    /**
     * Decrypts an AES encrypted string using CBC mode and PKCS7 padding.
     * @param [encryptedString] Base64 encoded encrypted string.
     * @param [iv] Base64 encoded initialization vector.
     *
     * @return The decrypted string.
     */
    fun decryptString(encryptedString: String, iv: String): String? {
        return try {
            keyStore.load(null)
            ensureAesKey()
            val secretKey = keyStore.getKey(KEY_ALIAS, null) as SecretKey
            val cipher =  Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The IV must decode to 16 bytes for AES-CBC; any other length makes init throw
            // InvalidAlgorithmParameterException, which handleKeyError treats as a reason to
            // delete the key.
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP))
            )
            val newPlainText = cipher.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP))
            // Uses the platform default charset, which is UTF-8 on Android.
            newPlainText.toString(Charset.defaultCharset())

        } catch (e: Exception) {
            // Runs before null is returned, so the caller sees only null, never the exception.
            handleKeyError(e)
            y_2.l(this, "Error while decryption")
            null
        }
    }

    /**
     * Only these two exception types lead to cleanup; any other exception passed in is ignored.
     */
    fun handleKeyError(e: Exception) {
        when (e) {
            is KeyPermanentlyInvalidatedException,
            is InvalidAlgorithmParameterException -> {
                try {
                    // Remove all stored ids
                    RequestIdGenerator.getUsernameList().forEach {
                        RequestIdGenerator.removeUsername(it)
                    }
                    // Delete the key
                    keyStore?.deleteEntry(KEY_ALIAS)
                }catch (e: Exception){
                    y_2.l(this, "keystore error")
                }
            }
        }
    }

}
