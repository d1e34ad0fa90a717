/*
 * The application Robolectric creates in tests (it picks Test<Name> in the application's package):
 * SmartHsaApplication, with the stand-in AndroidKeyStore (start.SoftwareKeyStoreProvider) installed
 * first and Koin stopped before it starts again, because every test creates a new application in
 * the same JVM; for the same reason each test after the first starts from a fresh install's stored
 * settings (start.FreshDevice).
 */
package com.zenrador.fismobile;

import org.koin.core.context.ContextFunctionsKt;

import start.FreshDevice;
import start.SoftwareKeyStoreProvider;

public class TestSmartHsaApplication extends SmartHsaApplication {
    private static boolean started;

    @Override
    public void onCreate() {
        if (started) {
            try {
                FreshDevice.forgetStoredSettings();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        started = true;
        SoftwareKeyStoreProvider.install();
        ContextFunctionsKt.stopKoin();
        super.onCreate();
    }
}
