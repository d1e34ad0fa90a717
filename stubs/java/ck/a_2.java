/*
 * Stands for Koin's org.koin.ext.KClassExtKt under the short name that R8 gave it.
 */
package ck;

import org.koin.ext.KClassExtKt;

import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {
    }

    /** KClassExtKt.getFullName. */
    public static String a(KClass<?> clazz) {
        return KClassExtKt.getFullName(clazz);
    }
}
