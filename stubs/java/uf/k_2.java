/*
 * Stands for kotlin.jvm.internal.Lambda under the short name that R8 gave it. It keeps only the
 * arity: each subclass implements its function interface itself, and a Java subclass that extends
 * it raw may implement that interface with type arguments.
 */
package uf;

import java.io.Serializable;

public abstract class k_2<R> implements Serializable {
    private final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
