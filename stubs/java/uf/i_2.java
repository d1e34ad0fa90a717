/*
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl under the short name that R8 gave it: a
 * reference to a member bound to a receiver. It keeps the arity and the bound receiver; each
 * subclass implements its function interface itself, with the type arguments it needs.
 */
package uf;

import java.io.Serializable;

public abstract class i_2 implements Serializable {
    private final int arity;
    protected final Object receiver;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
    }

    public int getArity() {
        return arity;
    }

    public Object getBoundReceiver() {
        return receiver;
    }
}
