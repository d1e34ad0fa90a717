/*
 * Builds the base authentication provider from three preference-backed stores held by
 * RequestIdGenerator, passed in RSA key, access token, auth header order.
 */
package app.util2;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.prefs.Preference;

public final class PreferenceStore extends BaseAuthenticationProvider {
    public PreferenceStore() {
        super((Preference) RequestIdGenerator.rsaKeyPref.getValue(),
                (Preference) RequestIdGenerator.accessTokenPref.getValue(),
                (Preference) RequestIdGenerator.authHeaderPref.getValue());
    }
}
