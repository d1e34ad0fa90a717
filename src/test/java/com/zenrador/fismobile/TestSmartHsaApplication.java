/*
 * The application Robolectric creates in tests (it picks Test<Name> in the application's package):
 * SmartHsaApplication, with the stand-in AndroidKeyStore (start.SoftwareKeyStoreProvider) installed
 * first and Koin stopped before it starts again, because every test creates a new application in
 * the same JVM.
 */
package com.zenrador.fismobile;

import org.koin.core.context.ContextFunctionsKt;

import start.SoftwareKeyStoreProvider;

public class TestSmartHsaApplication extends SmartHsaApplication {
    @Override
    public void onCreate() {
        SoftwareKeyStoreProvider.install();
        ContextFunctionsKt.stopKoin();
        super.onCreate();
    }
}
