/*
 * Runs when a task completes, whether it succeeded or failed. Kind 1 closes the camera frame the
 * task was started for, so the analyser receives the next frame.
 */
package listeners;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionCallbacks<T> implements OnCompleteListener<T> {
    public final Object target;
    public final int type;

    public CompletionCallbacks(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (type == 1) {
            ((ImageProxy) target).close();
        }
    }
}
