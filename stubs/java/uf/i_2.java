/*
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl under the short name that R8 gave it.
 */
package uf;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KDeclarationContainer;

public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, KDeclarationContainer owner, String name, String signature) {
        super(arity, owner, name, signature);
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
