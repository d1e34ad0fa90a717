/*
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl under a half-cleaned name: a reference
 * bound to a receiver (held in the protected field receiver) and owned by a Java class. The
 * callers give no arity, name or signature; the arity is that of the FunctionN interface the
 * subclass implements.
 */
package app.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(Object receiver, Class owner) {
        super(0, receiver, owner, "", "", 0);
    }

    @Override
    public int getArity() {
        if (this instanceof Function3) {
            return 3;
        }
        if (this instanceof Function2) {
            return 2;
        }
        if (this instanceof Function1) {
            return 1;
        }
        return 0;
    }
}
