/*
 * Stands for kotlin.jvm.internal.Lambda under the short name that R8 gave it.
 */
package uf;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
