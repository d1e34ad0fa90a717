/*
 * App-wide state read by screens: whether texts come from the app's own string resources because
 * the server's language strings are not available.
 */
package app.util2;

public final class AppState {
    private AppState() {
    }

    public static boolean useLocalStrings() {
        return RequestIdGenerator.INSTANCE.isBlobStorageEnabled();
    }
}
