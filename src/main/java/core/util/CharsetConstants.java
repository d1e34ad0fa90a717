/*
 * Sets NONE to zero at class load and passes the UTF-8 and US-ASCII charset constants to
 * Checks.checkValue; the line separator it reads is discarded.
 */
package core.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import runtime.Checks;

public final class CharsetConstants {
    public static final int NONE;

    static {
        NONE = 0;
        Charset charset = StandardCharsets.UTF_8;
        Checks.checkValue(charset, "{\n    StandardCharsets.UTF_8\n}");

        Charset charset2 = StandardCharsets.US_ASCII;
        Checks.checkValue(charset2, "{\n    StandardCharsets.US_ASCII\n}");
        System.lineSeparator();
    }
}
