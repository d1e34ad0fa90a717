/*
 * Holds the integer arrays that the sign-in screen builds its environment order and data from
 * (StringConstants.buildFromCodes): one pair for the store review account, one for production.
 * As in SettingsProvider, the build's own values are not part of this source, so each array is
 * the one-element form that buildFromCodes turns into an empty string.
 */
package app.config;

public final class Platform {
    public static final int[] ANDROID_REVIEW_ENV_ORDER = {0};
    public static final int[] ANDROID_REVIEW_ENV_DATA = {0};
    public static final int[] PROD_ENV_ORDER = {0};
    public static final int[] PROD_ENV_DATA = {0};

    private Platform() {
    }
}
