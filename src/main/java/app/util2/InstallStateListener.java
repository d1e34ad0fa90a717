/*
 * Reacts to install state updates for an InAppUpdateManager by reading the status code. On 11 it
 * calls completeUpdate() on the update manager, on 4 it calls unregisterListener(this) on it, and
 * any other status is only logged together with its number.
 */
package app.util2;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final InAppUpdateManager manager;

    public InstallStateListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int status = installState.installStatus();
        InAppUpdateManager manager = this.manager;
        // 11: downloaded, 4: installed
        if (status == 11) {
            InAppUpdateManager.log("just been downloaded");
            manager.getAppUpdateManager().completeUpdate();
        } else if (installState.installStatus() == 4) {
            InAppUpdateManager.log("just been Installed");
            manager.getAppUpdateManager().unregisterListener(this);
        } else {
            String message = "appUpdatedListener " + installState.installStatus();
            InAppUpdateManager.log(message);
        }
    }
}
