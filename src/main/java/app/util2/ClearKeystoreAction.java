/*
 * Removes the stored RSA key entry from the keystore, then deletes the settings of every saved
 * username; the int argument does not affect the outcome.
 */
package app.util2;

public final class ClearKeystoreAction extends uf.k_2 implements tf.l_2 {
    public static final ClearKeystoreAction INSTANCE = new ClearKeystoreAction();

    public ClearKeystoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        RsaKeyHelper rsaKeyHelper = RsaKeyHelper.INSTANCE;
        try {
            rsaKeyHelper.deleteKey();
        } catch (Exception e) {
            androidx.biometric.y_2.l(rsaKeyHelper, "keystore error");
        }
        // Runs even when the keystore deletion throws, so saved user settings are removed either
        // way.
        for (String username : RequestIdGenerator.getUsernameList()) {
            RequestIdGenerator.removeUserSettings(username);
        }
        return if_.b0_2.a;
    }
}
