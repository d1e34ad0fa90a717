/*
 * Stands for kotlin.jvm.functions.Function3 under the short name that R8 gave it.
 */
package tf;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
