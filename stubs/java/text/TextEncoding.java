/*
 * Stands for kotlin.text.Charsets under a half-cleaned name; charset is Charsets.UTF_8.
 */
package text;

import java.nio.charset.Charset;

public final class TextEncoding {
    private TextEncoding() {
    }

    public static final Charset charset = kotlin.text.Charsets.UTF_8;
}
