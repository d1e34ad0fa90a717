/*
 * Stands for kotlin.jvm.functions.Function1 under a half-cleaned name.
 */
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
