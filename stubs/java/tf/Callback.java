/*
 * Stands for kotlin.jvm.functions.Function0 under a half-cleaned name.
 */
package tf;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
