/*
 * Stands for kotlin.reflect.KProperty under the short name that R8 gave it. It extends the raw
 * interface so that a property reference of kotlin-stdlib (a raw KProperty1) can also carry it.
 */
package ag;

public interface l_2<V> extends kotlin.reflect.KProperty {
}
