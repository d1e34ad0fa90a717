/*
 * Holds a Camera2 CameraCaptureSession.CaptureCallback inside a CameraX CameraCaptureCallback, the
 * opposite wrapping to CaptureCallbackAdapter; it overrides no callback methods, and its
 * constructor requires a non-null callback.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

public final class CaptureCallbackWrapper extends CameraCaptureCallback
{
    public final CameraCaptureSession.CaptureCallback captureCallback;
    
    public CaptureCallbackWrapper(final CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback != null) {
            this.captureCallback = captureCallback;
            return;
        }
        throw new NullPointerException("captureCallback is null");
    }
}
