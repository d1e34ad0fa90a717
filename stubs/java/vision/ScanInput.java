/*
 * Stands for ML Kit's com.google.mlkit.vision.common.InputImage under a half-cleaned name.
 */
package vision;

import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

public final class ScanInput {
    private ScanInput() {
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return InputImage.fromMediaImage(image, rotationDegrees);
    }
}
