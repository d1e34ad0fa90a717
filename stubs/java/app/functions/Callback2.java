/*
 * Stands for kotlin.jvm.functions.Function1 under a half-cleaned name.
 */
package app.functions;

public interface Callback2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
