/*
 * Shows a password-style field's text through ViewUtils.maskEmail. The shared INSTANCE wraps
 * each source in a MappedSequence, which computes the masked string once, at construction. charAt
 * masks the current source, and length and subSequence read the source live, so every index
 * below the source length must also exist in the masked text.
 */
package app.util2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class CharMapTransformation extends PasswordTransformationMethod {
    public static final CharMapTransformation INSTANCE = new CharMapTransformation();

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        uf.j_2.f(source, "source");
        return new MappedSequence(source);
    }

    public static final class MappedSequence implements CharSequence {
        public final String transformedText;
        public final CharSequence source;

        public MappedSequence(CharSequence source) {
            uf.j_2.f(source, "source");
            this.source = source;
            // The masked text is captured only here; charAt masks the current source, so later
            // changes to a mutable source show up in length(), subSequence and charAt.
            this.transformedText = String.valueOf(ViewUtils.maskEmail(source.toString()));
        }

        @Override
        public char charAt(int index) {
            return String.valueOf(ViewUtils.maskEmail(source.toString())).charAt(index);
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices come from the source, so they hold unmasked characters rather than a slice of
            // the masked text.
            return source.subSequence(start, end);
        }
    }
}
