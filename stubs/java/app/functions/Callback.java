/*
 * Stands for kotlin.jvm.functions.Function0 under a half-cleaned name.
 */
package app.functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
