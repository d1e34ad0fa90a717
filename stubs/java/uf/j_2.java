/*
 * Stands for kotlin.jvm.internal.Intrinsics under the short name that R8 gave it.
 */
package uf;

public final class j_2 {
}
