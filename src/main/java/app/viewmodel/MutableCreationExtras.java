/*
 * Creation extras whose map starts as a copy of another instance's entries, or of Empty's entries.
 */
package app.viewmodel;

public final class MutableCreationExtras
extends CreationExtras {
    public MutableCreationExtras(int i) {
        this(CreationExtras.Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        extras.putAll(initialExtras.extras);
    }
}
