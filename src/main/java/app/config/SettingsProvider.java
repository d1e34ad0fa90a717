/*
 * Holds the integer arrays that StringConstants builds its two strings from. The build's own
 * values are not part of this source, so each array here is the one-element form that
 * StringConstants.buildFromCodes turns into an empty string.
 */
package app.config;

public final class SettingsProvider {
    public static final int[] ENCODED_DATA_3 = {0};
    public static final int[] ENCODED_DATA_4 = {0};
}
