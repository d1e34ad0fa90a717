/*
 * Builds two strings once, at class load, from integer arrays held in SettingsProvider.
 */
package app.util2;

import app.config.SettingsProvider;

public final class StringConstants {
    public static String first = buildFromCodes(SettingsProvider.ENCODED_DATA_3);
    public static String second = buildFromCodes(SettingsProvider.ENCODED_DATA_4);
    // The environment order and data the sign-in screen picks for the user signing in
    public static String envOrder = "";
    public static String envData = "";

    // Takes every fourth code as a character; the last code divided by 10 gives the length
    public static final String buildFromCodes(int[] iArr) {
        int length = iArr.length;
        int i = 0;
        int i3 = iArr[length + -1] / 10;
        StringBuilder stringBuilder = new StringBuilder();
        int i4 = 0;
        while (i < length) {
            int i5;
            // For a 12-element array ending in 20 the limit is 2, so only the codes at indexes 0
            // and 4 become characters; a last element below 10 yields an empty string.
            if (i % 4 != 0 || i4 >= i3) {
                i5 = i4;
            } else {
                stringBuilder.append((char) iArr[i]);
                i5 = i4 + 1;
                if (i5 > i3) {
                    break;
                }
            }
            i++;
            i4 = i5;
        }
        String stringBuilder2 = stringBuilder.toString();
        uf.j_2.e(stringBuilder2, "sb.toString()");
        return stringBuilder2;
    }
}
