/*
 * Feeds camera frames to the barcode scanner and reports scan failures on the scan screen. For
 * each analysed frame that has an image, it starts a scan using the frame's rotation. Results go
 * to a CallbackDispatcher of kind 17 for the fragment, failures to a new instance of this class,
 * and completion to a callback that receives the frame. A failure shows the exception message
 * through y_2.k, or an empty string when there is none.
 */
package app.products;

import android.media.Image;

import androidx.biometric.y_2;

import app.callbacks.CallbackDispatcher;

import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import listeners.CompletionCallbacks;

import runtime.Checks;

import scanning.ResultKt;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import vision.ScanInput;

public final class BarcodeScanListener implements androidx.camera.core.ImageAnalysis.Analyzer, OnFailureListener {
    public final ProductsScanBarCodeFragment fragment;

    public BarcodeScanListener(ProductsScanBarCodeFragment productsScanBarCodeFragment) {
        this.fragment = productsScanBarCodeFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        ProductsScanBarCodeFragment fragment = this.fragment;
        Checks.checkParameterNotNull(fragment, "this$0");
        Checks.checkParameterNotNull(exc, "it");
        String message = exc.getMessage();
        if (message == null) {
            message = "";
        }
        y_2.k(fragment, message);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(androidx.camera.core.ImageProxy cameraImage) {
        ProductsScanBarCodeFragment fragment0 = fragment;
        Checks.checkParameterNotNull(fragment0, "this$0");
        BarcodeScannerImpl barcodeScannerImpl = ResultKt.getScanner();
        Image image = cameraImage.getImage();
        if (image != null) {
            // Passing the rotation degrees lets the scanner read the frame upright whatever the
            // camera orientation.
            Task<java.util.List<com.google.mlkit.vision.barcode.Barcode>> queryTask = barcodeScannerImpl.process(ScanInput.fromMediaImage(image, cameraImage.getImageInfo().getRotationDegrees()));
            queryTask.addOnSuccessListener(new CallbackDispatcher(17, fragment0));
            queryTask.addOnFailureListener(new BarcodeScanListener(fragment0));
            // The completion listener runs after either success or failure, so the frame is handed
            // to it whatever the outcome.
            queryTask.addOnCompleteListener(new CompletionCallbacks<>(cameraImage, 1));
        }
    }
}
