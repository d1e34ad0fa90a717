/*
 * Owns an ak.b_2 scope and tears it down at most once, all while holding the scope's monitor. d()
 * runs each callback in scope.c, notifies definition callbacks, calls scope.a.a() and removes the
 * scope id from the registry map. finalize does no teardown itself; it posts a runnable built from
 * this instance to ViewExtensionsKt.mainHandler.
 */
package app.util2;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopeHolderViewModel extends androidx.lifecycle.p0_2 implements sj.e_2 {
    public boolean closed;
    public final ak.b_2 scope;

    public ScopeHolderViewModel(ak.b_2 scope) {
        uf.j_2.f(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final sj.a_2 b() {
        sj.d_2 koinApplication = me.b_2.k;
        // Throws IllegalStateException while the static field me.b_2.k is still null.
        if (koinApplication != null) {
            return koinApplication.a;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    @Override
    public final void d() {
        // closed is set only after the synchronized block finishes, so a call after a full
        // teardown does nothing.
        if (!this.closed) {
            ak.b_2 scope = this.scope;
            // close the scope and remove it from the registry
            synchronized (scope) {
                if (sj.d_2.b.c(wj.b_2.DEBUG)) {
                    sj.d_2.b.b("closing scope:'" + scope.d + "'");
                }
                // The callbacks run before the list is cleared, so each is invoked once per close.
                for (ak.c_2 callback : scope.c) {
                    callback.a();
                }
                scope.c.clear();
                ak.d_2 scopeDefinition = scope.b;
                if (scopeDefinition != null) {
                    for (uj.b_2 definition : scopeDefinition.a) {
                        vj.a_2 callbacks = definition.b;
                        if (callbacks != null) {
                            callbacks.d(new q0.b_2(null, scope, 5));
                        }
                    }
                }
                scope.a.a();
                sj.a_2 koin = scope.f;
                String scopeId = scope.d;
                koin.getClass();
                uf.j_2.g(scopeId, "scopeId");
                s.c_2 registry = koin.a;
                registry.getClass();
                ((ConcurrentHashMap) registry.l).remove(scopeId);
            }
            this.closed = true;
        }
    }

    @Override
    public final void finalize() {
        ViewExtensionsKt.mainHandler.post(new androidx.activity.l_2(21, this));
    }
}
