/*
 * Stands for kotlin.jvm.internal.Lambda under a half-cleaned name.
 */
package app.runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
