/*
 * Stands for kotlin.io.CloseableKt.closeFinally and Koin's org.koin.android.ext.koin.ModuleExtKt
 * (androidContext, androidApplication) under a half-cleaned name.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Context getContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    public static Application getApplication(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }
}
