/*
 * Routes an activity result from one of two launchers to a matching result handler for the
 * fragment it was built with. The kind set at construction picks the branch. Kind 0 wraps the
 * result in a TakePictureResultHandler, and any other value wraps it in a ChooseFileResultHandler.
 * Either handler is passed to launchWhenStarted on the scope that c0_2.f returns for that fragment.
 */
package webview.support;

import com.zenrador.fismobile.fragment.webview.BaseWebViewFragment;

import androidx.activity.result.ActivityResultCallback;

import app.clicklistener.ActivityResultParams;

import ba.c0_2;

public final class FileChooserLauncherCallback implements ActivityResultCallback {
    public final int kind;

    public final BaseWebViewFragment fragment;

    public FileChooserLauncherCallback(BaseWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BaseWebViewFragment baseWebViewFragment = this.fragment;

        // kind 0 is the take-picture launcher, any other kind the choose-file launcher
        switch (this.kind) {
            case 0: {
                // Both branches cast the result to ActivityResultParams, so a launcher that
                // delivers any other type fails here with a ClassCastException.
                ActivityResultParams activityResultParams = (ActivityResultParams) obj;
                uf.j_2.f(baseWebViewFragment, "this$0");

                c0_2.f(baseWebViewFragment).launchWhenStarted(new TakePictureResultHandler(activityResultParams, baseWebViewFragment, null));
                return;
            }
            default: {
                ActivityResultParams activityResultParams = (ActivityResultParams) obj;
                uf.j_2.f(baseWebViewFragment, "this$0");

                c0_2.f(baseWebViewFragment).launchWhenStarted(new ChooseFileResultHandler(activityResultParams, baseWebViewFragment, null));
                return;
            }
        }
    }
}
