/*
 * Stands for kotlin.jvm.functions.Function2 under the short name that R8 gave it.
 */
package tf;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
