/*
 * Stands for kotlin.jvm.internal.Reflection under a half-cleaned name.
 */
package uf;

public final class Reflection {
    private Reflection() {
    }

    /**
     * Reflection.property1. Without kotlin-reflect on the class path the library returns the
     * reference itself, which is typed ag.KProperty here.
     */
    public static ag.KProperty<Object> property1(PropertyReference1Impl reference) {
        return (ag.KProperty<Object>) kotlin.jvm.internal.Reflection.property1(reference);
    }
}
