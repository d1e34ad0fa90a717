/*
 * Password-style transformation that leaves only the last four characters readable. The shared
 * INSTANCE wraps each source in a MaskedSequence, which computes every character on demand from
 * the live source.
 */
package app.util2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskAllButLastFourTransformation extends PasswordTransformationMethod {
    public static final MaskAllButLastFourTransformation INSTANCE = new MaskAllButLastFourTransformation();

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        uf.j_2.f(source, "source");
        return new MaskedSequence(source);
    }

    public static final class MaskedSequence implements CharSequence {
        public final CharSequence source;

        public MaskedSequence(CharSequence source) {
            uf.j_2.f(source, "source");
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            // For length 10, indexes 6 to 9 pass through and 0 to 5 read as '*'. For four or fewer
            // characters the threshold is at most zero, so nothing is masked.
            if (index >= length() - 4) {
                return this.source.charAt(index);
            }
            return '*';
        }

        @Override
        public int length() {
            return this.source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices come straight from the source, so they carry the unmasked characters.
            return this.source.subSequence(start, end);
        }
    }
}
