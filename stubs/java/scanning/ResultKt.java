/*
 * Stands for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning under a half-cleaned name:
 * the default barcode scanner client, typed as the library's implementation class.
 */
package scanning;

import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

public final class ResultKt {
    private ResultKt() {
    }

    public static BarcodeScannerImpl getScanner() {
        return (BarcodeScannerImpl) BarcodeScanning.getClient();
    }
}
