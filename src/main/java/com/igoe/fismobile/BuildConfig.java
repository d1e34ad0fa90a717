/*
 * The app's build constants, which an Android build would generate in the app's namespace: the
 * application id and whether the Play services update path is offered.
 */
package com.igoe.fismobile;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.igoe.fismobile";
    public static final boolean IS_GOOGLE_PLAY_SVC_AVAILABLE = true;

    private BuildConfig() {
    }
}
