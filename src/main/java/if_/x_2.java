/*
 * The app's check that a file is among its assets (R8 merged it into a class under this short
 * name): true when the application's assets can open the path.
 */
package if_;

import com.zenrador.fismobile.SmartHsaApplication;

import java.io.IOException;
import java.io.InputStream;

public final class x_2 {
    private x_2() {
    }

    public static boolean a(String path) {
        try (InputStream in = SmartHsaApplication.get().getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
