/*
 * Stands for kotlin.jvm.internal.Lambda under a half-cleaned name. It keeps only the arity: each
 * subclass implements its function interface itself, and a Java subclass that extends it raw may
 * implement that interface with type arguments.
 */
package runtime;

import java.io.Serializable;

public abstract class LambdaBase<R> implements Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
