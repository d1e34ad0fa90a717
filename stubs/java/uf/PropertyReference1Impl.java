/*
 * Stands for kotlin.jvm.internal.PropertyReference1Impl under a half-cleaned name. The owner is
 * given as a Java class, as in the reference that the compiler writes for a delegated property.
 * It is also typed as ag.KProperty, the name the callers store it under.
 */
package uf;

import kotlin.jvm.internal.Reflection;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements ag.KProperty<Object> {
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(Reflection.getOrCreateKotlinClass(owner), name, signature);
    }
}
