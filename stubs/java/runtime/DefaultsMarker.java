/*
 * Stands for kotlin.jvm.internal.DefaultConstructorMarker under a half-cleaned name: the type of
 * the unused last parameter of a synthetic defaults constructor, always passed null.
 */
package runtime;

public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
