/*
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl under a half-cleaned name: an unbound
 * reference to a method of a Java class.
 */
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
