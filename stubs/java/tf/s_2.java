/*
 * Stands for kotlin.jvm.functions.Function5 under the short name that R8 gave it.
 */
package tf;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
