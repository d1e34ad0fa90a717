/*
 * Stands for kotlin.jvm.functions.Function3 under a half-cleaned name.
 */
package callbacks;

public interface Callback3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
