/*
 * Stands for kotlin.jvm.internal.Ref.IntRef under the short name that R8 gave it. The real class
 * is final, so this is the same one-field holder: an int that lambdas share and change.
 */
package uf;

public final class w_2 {
    public int element;
}
