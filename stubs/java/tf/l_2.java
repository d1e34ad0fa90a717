/*
 * Stands for kotlin.jvm.functions.Function1 under the short name that R8 gave it.
 */
package tf;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
