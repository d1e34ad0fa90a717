/*
 * Turns a successful biometric result into a restored password and, when one is recovered, an
 * automatic login. It reads the typed username from the LoginViewModel and loads that user's
 * stored UserSettings. It then unlocks the stored AES key with the cipher carried by the result,
 * decrypts the saved credentials with that key and parses them as JSON with Gson. The password
 * always lands in passwordState, but the login request is launched only for a password that passes
 * the check below.
 */
package app.util2;

import app.signin.LoginViewModel;

import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;

public final class BiometricDecryptCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    /**
     * Supplies the username and the passwordState target, and owns the loginRequest launched after
     * decryption.
     */
    public final LoginViewModel viewModel;

    public BiometricDecryptCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        uf.j_2.f(result, "result");
        LoginViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField username = viewModel.username;
        androidx.databinding.ObservableField<String> passwordState = viewModel.password;
        String name = (String) username.get();
        // With no username, or no stored settings for it, nothing is set and no login starts.
        if (name != null) {
            UserSettings settings = RequestIdGenerator.getUserSettings(name, true);
            if (settings != null) {
                try {
                    RsaKeyHelper rsaKeyHelper = RsaKeyHelper.INSTANCE;
                    String encryptedAesKey = settings.getAesKey();
                    androidx.biometric.BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                    Cipher cipher;
                    if (cryptoObject != null) {
                        cipher = cryptoObject.getCipher();
                    } else {
                        cipher = null;
                    }
                    uf.j_2.c(cipher);
                    // The cipher unlocked by the biometric prompt decrypts the stored AES key,
                    // which in turn decrypts the saved credentials.
                    String decryptedKey = rsaKeyHelper.decryptString(encryptedAesKey, cipher);
                    // A null key becomes an empty string so AES decryption still receives a value.
                    String aesKey = decryptedKey == null ? "" : decryptedKey;
                    String credentialsJson = AesKeyHelper.INSTANCE.decryptString(settings.getCredentials(), aesKey);
                    String password;
                    if (credentialsJson != null) {
                        Object parsed = new Gson().fromJson(credentialsJson, InternalCredentials.class);
                        InternalCredentials credentials = (InternalCredentials) parsed;
                        if (credentials != null) {
                            password = credentials.getPassword();
                            if (password == null) {
                                password = "";
                            }
                        } else {
                            password = "";
                        }
                    } else {
                        // Null marks credentials that could not be decrypted at all, while an
                        // empty string marks parsed credentials without a password.
                        password = null;
                    }
                    // A null password, or one failing ii.k_2.b0, is only stored in passwordState;
                    // any other password is stored and then starts the analyze-and-sign-in request
                    // (AnalyzeCoroutine) through the view model.
                    if (password == null || ii.k_2.b0(password)) {
                        passwordState.set(password);
                    } else {
                        passwordState.set(password);
                        viewModel.requestLoginInfo();
                    }
                } catch (Exception e) {
                    // Any exception during key or credential decryption or parsing ends with
                    // passwordState set to an empty string.
                    androidx.biometric.y_2.l(settings, "Biometric decoding error");
                    passwordState.set("");
                }
            }
        }
    }
}
