/*
 * Manages an update manager for one Activity and logs its events under the In-App tag. The update
 * manager and an InstallStateListener are each built by suppliers passed to if_.i_2.b and fetched
 * with getValue, so the constructor only stores the activity and the suppliers. onResume logs,
 * gets the manager and registers an AppUpdateInfoListener on the result of its getAppUpdateInfo() call.
 * loggingEnabled, downloadPending and isUpdateAvailable (the result of the last update check) are
 * static, so every instance shares them.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;


public final class InAppUpdateManager implements InstallStateUpdatedListener {
    public static boolean loggingEnabled = true;
    public static boolean downloadPending;
    public static boolean isUpdateAvailable;
    public final Activity activity;
    public final kotlin.Lazy appUpdateManagerLazy;
    public final kotlin.Lazy installStateListenerLazy;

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
                AppUpdateManager manager = AppUpdateManagerFactory.create(parentActivity);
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
    public final void onStateUpdate(InstallState installState) {
        // This override only logs; the status handling is in InstallStateListener.
        log("onStateUpdate");
    }

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    public final void onResume() {
        log("onResume");
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new AppUpdateInfoListener(this));
    }
}
