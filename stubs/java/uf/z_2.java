/*
 * Stands for kotlin.jvm.internal.Reflection under the short name that R8 gave it.
 */
package uf;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class z_2 {
    private z_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> a(Class<T> jClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(jClass);
    }
}
