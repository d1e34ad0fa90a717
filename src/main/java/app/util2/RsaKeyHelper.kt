package app.util2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.biometric.y_2
import com.zenrador.fismobile.SmartHsaApplication
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object RsaKeyHelper {

    private val keyAlias = "keys_${SmartHsaApplication::class.java.`package`}"
    /**
     * This one cipher is shared by createDecryptCipher and encryptString, and each call re-inits
     * it, so its mode is set by whichever init ran last.
     */
    private val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    private val keyStore : KeyStore = KeyStore.getInstance("AndroidKeyStore")

    /**
     * Ensures that the key exists in the keystore.
     */
    private fun ensureKeyExists() {
        // AndroidKeyStore must be loaded before getKey; null means no input stream or password.
        keyStore.load(null)

        // The pair is generated only when the alias is missing, so later calls reuse the same key.
        if (keyStore.getKey(keyAlias, null) == null) {
            val keyPairGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

            val parameterBuilderRSA = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                // Enable biometric/device auth for decrypt
                .setUserAuthenticationRequired(true)
                .apply {
                    // Enrolling a new biometric permanently invalidates the key, so text encrypted
                    // earlier can no longer be decrypted.
                    setInvalidatedByBiometricEnrollment(true)
                }

            keyPairGenerator.initialize(
                parameterBuilderRSA.build()
            )
            // The pair is stored under keyAlias as it is generated, so the returned value is not
            // kept.
            keyPairGenerator.generateKeyPair()
        }

    }

    /**
     * Removes the key pair from the keystore, so the next use creates a new one.
     */
    fun deleteKey() {
        keyStore.load(null)
        keyStore.deleteEntry(keyAlias)
    }

    /**
     * Initializes the cipher in Cipher.DECRYPT_MODE with the private key
     * and wraps it in a BiometricPrompt.CryptoObject.
     */
    fun createDecryptCipher(): BiometricPrompt.CryptoObject {
        ensureKeyExists()

        val entry = keyStore.getKey(keyAlias, null) as PrivateKey
        rsaCipher.init(Cipher.DECRYPT_MODE, entry)
        // The caller authorises this cipher through BiometricPrompt and then passes it to
        // decryptString.
        return BiometricPrompt.CryptoObject(rsaCipher)
    }

    /**
     * Decrypts the encoded [encodedString] using the provided [cipher].
     * The cipher should already be authorized (e.g., from BiometricPrompt).
     */
    fun decryptString(encodedString: String, cipher: Cipher): String? {
        // Any failure, such as bad Base64, a cipher that is not authorised or a padding mismatch,
        // returns null. Only lengths are logged, never the content.
        try {
            y_2.k(this,"Encoded base64 input string length: ${encodedString.length}")
            val input = Base64.decode(encodedString, Base64.NO_WRAP)
            y_2.k(this,"Decoded base64 input bytes length: ${input.size}")
            val plainBytes = cipher.doFinal(input)
            return String(plainBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            y_2.l(this, "keystore error")
        }
        return null
    }

    /**
     * Encrypts [inputString] using RSA/OAEP(SHA-256) with MGF1.
     * Returns Base64(NO_WRAP) of ciphertext bytes. Creates the key first if needed.
     */
    fun encryptString(inputString: String): String {
        y_2.k(this,"Input string length: ${inputString.length}")

        // Ensure a key exists in the KeyStore (public will be read from certificate)
        ensureKeyExists()

        // Load public key from the KeyStore certificate
        val cert = keyStore.getCertificate(keyAlias)
        val publicKey = cert.publicKey

        // Rebuild the public key from its encoded form
        val x509Spec = X509EncodedKeySpec(publicKey.encoded)
        // Encryption uses this rebuilt copy of the public key; only decryption with the private
        // key is bound to user authentication.
        val shadowPublicKey = KeyFactory.getInstance(publicKey.algorithm)
            .generatePublic(x509Spec)

        // Align parameters with decryption: OAEP with SHA-256 and MGF1-SHA1
        val oaepSpec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)

        // Encrypt and Base64 encode (NO_WRAP to match Base64.decode(NO_WRAP))
        rsaCipher.init(Cipher.ENCRYPT_MODE, shadowPublicKey, oaepSpec)
        val inputBytes = inputString.toByteArray(Charsets.UTF_8)
        // RSA-OAEP encrypts one block. With SHA-256 and a 2048-bit key the input may be at most
        // 256 − 2·32 − 2 = 190 bytes of UTF-8.
        val encryptedBytes = rsaCipher.doFinal(inputBytes)

        // NO_WRAP keeps the output on one line, with no newlines.
        val inputKey = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)

        y_2.k(this,"Input key bytes length: ${encryptedBytes.size}")
        y_2.k(this,"Input key base64 length: ${inputKey.length}")
        return inputKey
    }

}
