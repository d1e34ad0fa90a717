/*
 * BaseAuthenticationProvider built from three preferences in ApiClient2, passed in the order
 * twoFaRsaKeyPref, twoFaAccessTokenPref and twoFaAuthHeaderPref; each is read through getValue
 * when an instance is constructed.
 */
package app.util2;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.prefs.Preference;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((Preference) ApiClient2.twoFaRsaKeyPref.getValue(), (Preference) ApiClient2.twoFaAccessTokenPref.getValue(), (Preference) ApiClient2.twoFaAuthHeaderPref.getValue());
    }
}
