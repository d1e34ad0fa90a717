/*
 * BaseAuthenticationProvider built from three preferences in RequestIdGenerator, passed in the
 * order twoFaRsaKeyPref, twoFaAccessTokenPref and twoAuthHeaderPref; each is read through getValue
 * when an instance is constructed.
 */
package app.util2;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.prefs.Preference;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((Preference) RequestIdGenerator.twoFaRsaKeyPref.getValue(), (Preference) RequestIdGenerator.twoFaAccessTokenPref.getValue(), (Preference) RequestIdGenerator.twoAuthHeaderPref.getValue());
    }
}
