/*
 * Turns Camera2 session capture callbacks into calls on the CameraX CameraCaptureCallback held in
 * resultCallback. When a capture completes, the request's tag is checked to be a TagBundle, or an
 * empty bundle is used when there is no tag. The bundle and the TotalCaptureResult are wrapped in
 * a Camera2CameraCaptureResult and forwarded. When a capture fails, a CameraCaptureFailure with
 * reason ERROR is forwarded. The constructor rejects null, so neither callback needs to check
 * resultCallback.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.TagBundle;

import util.Checks;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback
{
    public final CameraCaptureCallback resultCallback;

    /**
     * A null callback throws NullPointerException at once, so a bad wiring fails at construction
     * rather than on the first capture event.
     */
    public CaptureCallbackAdapter(final CameraCaptureCallback resultCallback) {
        if (resultCallback != null) {
            this.resultCallback = resultCallback;
            return;
        }
        throw new NullPointerException("cameraCaptureCallback is null");
    }

    @Override
    public final void onCaptureCompleted(final CameraCaptureSession cameraCaptureSession, final CaptureRequest captureRequest, final TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        final Object tag = captureRequest.getTag();
        TagBundle tagBundle;
        if (tag != null) {
            // The cast on the next line depends on this type check; any non-TagBundle tag is
            // routed to the check's failure path first.
            Checks.checkArgument("The tagBundle object from the CaptureResult is not a TagBundle object.", tag instanceof TagBundle);
            tagBundle = (TagBundle)tag;
        }
        else {
            // Requests without a tag get TagBundle.emptyBundle(), so the completed result always carries a
            // non-null bundle.
            tagBundle = TagBundle.emptyBundle();
        }
        final Camera2CameraCaptureResult cameraCaptureResult = new Camera2CameraCaptureResult(tagBundle, totalCaptureResult);
        this.resultCallback.onCaptureCompleted(cameraCaptureResult);
    }

    @Override
    public final void onCaptureFailed(final CameraCaptureSession cameraCaptureSession, final CaptureRequest captureRequest, final CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // Only a generic ERROR reason reaches the CameraX side; the reason and frame details in
        // the Camera2 CaptureFailure are not carried over.
        final CameraCaptureFailure failure = new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR);
        this.resultCallback.onCaptureFailed(failure);
    }
}
