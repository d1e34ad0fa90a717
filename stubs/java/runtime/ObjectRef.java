/*
 * Stands for kotlin.jvm.internal.Ref.ObjectRef under a half-cleaned name. The real class is
 * final, so this is the same one-field holder: a value that lambdas share and change.
 */
package runtime;

public final class ObjectRef<T> {
    public T element;
}
