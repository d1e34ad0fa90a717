/*
 * Builds the base authentication provider from three preference-backed stores held by
 * RequestIdGenerator, passed in RSA key, access token, auth header order.
 */
package app.util2;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((o2.a_2) RequestIdGenerator.rsaKeyPref.getValue(),
                (o2.a_2) RequestIdGenerator.accessTokenPref.getValue(),
                (o2.a_2) RequestIdGenerator.authHeaderPref.getValue());
    }
}
