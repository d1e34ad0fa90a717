/*
 * Stands for kotlin.jvm.functions.Function3 under a half-cleaned name: a function of two
 * arguments plus a third (its callers are a three-argument function reference and suspend
 * functions of two arguments, whose third is the continuation).
 */
package app.functions;

public interface TwoArgFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
