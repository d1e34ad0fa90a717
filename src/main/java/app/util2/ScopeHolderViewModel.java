/*
 * Owns a Koin scope and tears it down at most once: onCleared closes the scope, which runs its
 * callbacks, releases its definitions and removes it from Koin's registry. finalize does no
 * teardown itself; it posts onCleared to ViewExtensionsKt.mainHandler.
 */
package app.util2;

public final class ScopeHolderViewModel extends androidx.lifecycle.ViewModel implements org.koin.core.KoinComponent {
    public boolean closed;
    public final org.koin.core.scope.Scope scope;

    public ScopeHolderViewModel(org.koin.core.scope.Scope scope) {
        uf.j_2.f(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Throws IllegalStateException while Koin has not been started.
        return org.koin.core.context.KoinContextHandler.INSTANCE.get();
    }

    @Override
    public final void onCleared() {
        // closed is set only after the scope has been closed, so a call after a full teardown
        // does nothing.
        if (!this.closed) {
            org.koin.core.scope.Scope scope = this.scope;
            // close the scope and remove it from the registry
            scope.close();
            this.closed = true;
        }
    }

    @Override
    public final void finalize() {
        ViewExtensionsKt.mainHandler.post(this::onCleared);
    }
}
