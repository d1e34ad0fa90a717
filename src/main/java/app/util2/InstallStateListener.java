/*
 * Reacts to install state updates for an InAppUpdateManager by reading the status code. On 11 it
 * calls b() on the update manager, on 4 it calls a(this) on it, and any other status is only
 * logged together with its number.
 */
package app.util2;

public final class InstallStateListener implements yb.b_2 {
    public final InAppUpdateManager manager;

    public InstallStateListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(yb.c_2 installState) {
        int status = installState.c();
        InAppUpdateManager manager = this.manager;
        // 11: downloaded, 4: installed
        if (status == 11) {
            InAppUpdateManager.log("just been downloaded");
            manager.getAppUpdateManager().b();
        } else if (installState.c() == 4) {
            InAppUpdateManager.log("just been Installed");
            manager.getAppUpdateManager().a(this);
        } else {
            String message = "appUpdatedListener " + installState.c();
            InAppUpdateManager.log(message);
        }
    }
}
