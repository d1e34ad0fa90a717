/*
 * Puts the device's stored app settings back to those of a fresh install after a test that
 * changed them (remembered users, biometric settings, remember-me, language). The app keeps its
 * preference files in one object created once per test JVM, so what one test stores would
 * otherwise be seen by the tests that run after it.
 */
package start;

import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.util.Locale;

import app.util2.RequestIdGenerator;

public final class FreshDevice {
    private FreshDevice() {
    }

    public static void forgetStoredSettings() throws Exception {
        for (Field field : RequestIdGenerator.class.getDeclaredFields()) {
            if (SharedPreferences.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((SharedPreferences) field.get(RequestIdGenerator.INSTANCE)).edit().clear().commit();
            }
        }
        Locale.setDefault(Locale.US);
    }
}
