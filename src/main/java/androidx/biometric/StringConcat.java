/*
 * Joins two or three strings into one, the way string templates compile; the app's own helper,
 * placed by R8 in a biometric package.
 */
package androidx.biometric;

public final class StringConcat {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
