/*
 * Stands for kotlin.jvm.functions.Function0 under the short name that R8 gave it.
 */
package tf;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
