/*
 * Stands for input-mask-android's com.redmadrobot.inputmask.MaskedTextChangedListener (the library
 * is not served by any registry here): a text watcher that formats an EditText with a mask such as
 * "([000]) [000]-[0000]" and reports the extracted value. It reads the plain mask syntax the app
 * uses: in square brackets 0 is a required digit, 9 an optional digit, A/a a required/optional
 * letter and _/- a required/optional letter or digit; any other character is a fixed part of the
 * formatted text. Of the primary and affine formats, the one that takes the most of the typed
 * characters is used (the primary one on a tie).
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Receives each change: whether every required slot is filled, the raw and the formatted text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<String> formats = new ArrayList<>();
    private final EditText field;
    private final ValueListener valueListener;
    private boolean editing;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
                                     AffinityCalculationStrategy affinityCalculationStrategy,
                                     EditText field, ValueListener valueListener) {
        formats.add(primaryFormat);
        formats.addAll(affineFormats);
        this.field = field;
        this.valueListener = valueListener;
    }

    /** The outcome of one format applied to a text. */
    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;
        final int consumed;

        Result(String formatted, String extracted, boolean complete, int consumed) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
            this.consumed = consumed;
        }
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    private static boolean optional(char slot) {
        return slot == '9' || slot == 'a' || slot == '-';
    }

    private static Result apply(String format, String text) {
        // Only letters and digits of the typed text fill the slots; fixed characters are re-added.
        StringBuilder input = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isLetterOrDigit(c)) input.append(c);
        }
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder pendingFixed = new StringBuilder();
        int pos = 0;
        boolean inSlots = false;
        boolean complete = true;
        for (char f : format.toCharArray()) {
            if (f == '[') { inSlots = true; continue; }
            if (f == ']') { inSlots = false; continue; }
            if (!inSlots) {
                pendingFixed.append(f);
                continue;
            }
            if (pos < input.length() && fits(f, input.charAt(pos))) {
                formatted.append(pendingFixed);
                pendingFixed.setLength(0);
                formatted.append(input.charAt(pos));
                extracted.append(input.charAt(pos));
                pos++;
            } else if (!optional(f)) {
                complete = false;
                // A character that does not fit a required slot ends the formatting.
                if (pos < input.length()) break;
            }
        }
        return new Result(formatted.toString(), extracted.toString(), complete, pos);
    }

    private Result best(String text) {
        Result best = null;
        for (String format : formats) {
            Result result = apply(format, text);
            if (best == null || result.consumed > best.consumed
                    || (result.consumed == best.consumed && result.complete && !best.complete)) {
                best = result;
            }
        }
        return best;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        Result result = best(s.toString());
        if (!result.formatted.contentEquals(s)) {
            editing = true;
            s.replace(0, s.length(), result.formatted);
            editing = false;
            field.setSelection(s.length());
        }
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && field.getText().length() == 0 && valueListener != null) {
            Result result = best("");
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }
}
