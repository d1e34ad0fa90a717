/*
 * Manages an update manager for one Activity and logs its events under the In-App tag. The update
 * manager and an InstallStateListener are each built by suppliers passed to if_.i_2.b and fetched
 * with getValue, so the constructor only stores the activity and the suppliers. onResume logs,
 * gets the manager and registers a CallbackDispatcher on the result of its d() call.
 * loggingEnabled and downloadPending are static, so every instance shares them.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.callbacks.CallbackDispatcher;

public final class InAppUpdateManager implements yb.b_2 {
    public static boolean loggingEnabled = true;
    public static boolean downloadPending;
    public final Activity activity;
    public final if_.o_2 appUpdateManagerLazy;
    public final if_.o_2 installStateListenerLazy;

    public InAppUpdateManager(Activity activity) {
        uf.j_2.f(activity, "activity");
        this.activity = activity;
        // creates the update manager through the shared Play Core component
        final class AppUpdateManagerSupplier extends uf.k_2 implements tf.a_2 {
            public AppUpdateManagerSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context parentActivity = InAppUpdateManager.this.activity;
                wb.p_2 component;
                // The component is created at most once per process under a lock on the wb.d_2
                // class, so concurrent first calls share one instance; it is built from the
                // application context when that is non-null, otherwise from the activity itself.
                synchronized (wb.d_2.class) {
                    if (wb.d_2.j == null) {
                        s.e_2 builder = new s.e_2();
                        Context applicationContext;
                        s.e_2 module = new s.e_2(17,
                                (applicationContext = parentActivity.getApplicationContext()) != null ? applicationContext : parentActivity);
                        builder.k = module;
                        wb.d_2.j = new wb.p_2(module);
                    }
                    component = wb.d_2.j;
                }
                wb.b_2 manager = (wb.b_2) ((xb.c_2) component.g).zza_2();
                uf.j_2.e(manager, "create(parentActivity)");
                return manager;
            }
        }
        appUpdateManagerLazy = if_.i_2.b(new AppUpdateManagerSupplier());
        final class InstallStateListenerSupplier extends uf.k_2 implements tf.a_2 {
            public InstallStateListenerSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new InstallStateListener(InAppUpdateManager.this);
            }
        }
        installStateListenerLazy = if_.i_2.b(new InstallStateListenerSupplier());
    }

    public static void log(String message) {
        uf.j_2.f(message, "message");
        // Every message goes to Log.e with the Update- prefix, and loggingEnabled is not read
        // here.
        Log.e("In-App", "Update-".concat(message));
    }

    @Override
    public final void a(yb.c_2 installState) {
        // This override only logs; the status handling is in InstallStateListener.
        log("onStateUpdate");
    }

    public final wb.b_2 getAppUpdateManager() {
        return (wb.b_2) this.appUpdateManagerLazy.getValue();
    }

    public final void onResume() {
        log("onResume");
        getAppUpdateManager().d().d(new CallbackDispatcher(19, this));
    }
}
