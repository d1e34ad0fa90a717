/*
 * Stands for kotlin.reflect.KProperty under a half-cleaned name; the same interface as ag.l_2,
 * the short name other callers read the element under.
 */
package ag;

public interface KProperty<V> extends l_2<V> {
}
