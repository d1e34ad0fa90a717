/*
 * A shared set of text validators. The card validators pair a digit-count regex with prefix and
 * checksum predicates, and the character-class InputValidators test for one kind of character
 * each. Small builders assemble ValidatorGroups from not-blank and allowed-symbol checks. The card
 * predicates call back into passesLuhnCheck, and CombinedCardCheck reads the amex, mastercard and
 * visa fields here. The masking helpers change nothing unless given exactly four digits.
 */
package app.util2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FieldValidators {
    /**
     * A character class of ASCII letters, digits, space and a few punctuation marks. The trailing
     * + needs at least one character, so blank text relies on AllowedSymbolsValidator's separate
     * branch.
     */
    public static final kotlin.text.Regex allowedSymbolsRegex = new kotlin.text.Regex("[a-zA-Z0-9\\,\\.\\-\\' &]+");
    /**
     * Accepts 15 or 16 digits with either grouping. Because of AlwaysValidCheck, only the digit
     * count decides.
     */
    public static final PatternFieldValidator cardValidator = new PatternFieldValidator("CARD",
            com.google.gson.internal.a_2.B(new String[]{"[0000] [0000] [0000] [000]", "[0000] [0000] [0000] [0000]"}),
            new kotlin.text.Regex("\\d{15,16}"), AlwaysValidCheck.INSTANCE);
    /**
     * Each network validator pairs one 4-4-4-4 or 4-4-4-3 mask with an exact digit count and its
     * prefix-plus-checksum predicate.
     */
    public static final PatternFieldValidator mastercardValidator = createPatternValidator("MASTERCARD", com.google.gson.internal.a_2.A("[0000] [0000] [0000] [0000]"), "\\d{16}", MastercardPrefixCheck.INSTANCE);
    public static final PatternFieldValidator visaValidator = createPatternValidator("VISA_CARD", com.google.gson.internal.a_2.A("[0000] [0000] [0000] [0000]"), "\\d{16}", VisaPrefixCheck.INSTANCE);
    public static final PatternFieldValidator amexValidator = createPatternValidator("AMEX_CARD", com.google.gson.internal.a_2.A("[0000] [0000] [0000] [000]"), "\\d{15}", AmexPrefixCheck.INSTANCE);
    /**
     * Uses the same masks and count as cardValidator. CombinedCardCheck reads the amex, mastercard
     * and visa fields when it runs, not during this initializer.
     */
    public static final PatternFieldValidator combinedCardValidator = new PatternFieldValidator("COMBINED_CARD_VALIDATOR",
            com.google.gson.internal.a_2.B(new String[]{"[0000] [0000] [0000] [000]", "[0000] [0000] [0000] [0000]"}),
            new kotlin.text.Regex("\\d{15,16}"), CombinedCardCheck.INSTANCE);
    public static final InputValidator uppercaseValidator = new InputValidator("AT_LEAST_ONE_UPPERCASE", HasUppercaseCheck.INSTANCE);
    public static final InputValidator lowercaseValidator = new InputValidator("AT_LEAST_ONE_LOWERCASE", HasLowercaseCheck.INSTANCE);
    public static final InputValidator digitValidator = new InputValidator("AT_LEAST_ONE_DIGIT", HasDigitCheck.INSTANCE);
    public static final InputValidator specialCharValidator = new InputValidator("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharCheck.INSTANCE);

    public static final PatternFieldValidator createPatternValidator(String name, List<String> formats, String pattern, tf.l_2<? super String, Boolean> validation) {
        uf.j_2.f(validation, "validation");
        return new PatternFieldValidator(name, formats, new kotlin.text.Regex(pattern), validation);
    }

    public static final String maskAccountNumber(String bankAccountNumber) {
        uf.j_2.f(bankAccountNumber, "bankAccountNumber");
        // Only an all-digit string of exactly four characters is masked. "1234" becomes
        // "*******1234", while "12345", "12a4" and "" come back unchanged.
        if (TextUtils.isDigitsOnly(bankAccountNumber) && bankAccountNumber.length() == 4) {
            return "*******".concat(bankAccountNumber);
        }
        return bankAccountNumber;
    }

    public static final String maskRoutingNumber(String routingNumber) {
        uf.j_2.f(routingNumber, "routingNumber");
        // The same rule with five asterisks: "6789" becomes "*****6789".
        if (TextUtils.isDigitsOnly(routingNumber) && routingNumber.length() == 4) {
            return "*****".concat(routingNumber);
        }
        return routingNumber;
    }

    public static final InputValidator notBlankValidator() {
        return new InputValidator("NOT_BLANK", NotBlankCheck.INSTANCE);
    }

    public static final ValidatedField<String> notBlankOnly() {
        ArrayList validators = new ArrayList();
        validators.add(notBlankValidator());
        return new ValidatedField<>(validators, null);
    }

    /**
     * NOT_BLANK is paired with the symbol check because the symbol check alone lets blank text
     * through.
     */
    public static final ValidatedField<String> notBlankAndSymbols() {
        ArrayList validators = new ArrayList();
        validators.add(notBlankValidator());
        kotlin.text.Regex regex = allowedSymbolsRegex;
        uf.j_2.f(regex, "regex");
        validators.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(regex)));
        return new ValidatedField<>(validators, null);
    }

    /**
     * Without NOT_BLANK, blank input passes here because AllowedSymbolsValidator accepts it.
     */
    public static final ValidatedField<String> allowedSymbolsOnly() {
        ArrayList validators = new ArrayList();
        kotlin.text.Regex regex = allowedSymbolsRegex;
        uf.j_2.f(regex, "regex");
        validators.add(new InputValidator("ALLOWED_SYMBOLS_TAG", new AllowedSymbolsValidator(regex)));
        return new ValidatedField<>(validators, null);
    }

    /**
     * Two masks are listed, the first an empty string. Validity rests on exactly 10 digits.
     */
    public static final PatternFieldValidator phoneValidator() {
        return new PatternFieldValidator("PHONE", com.google.gson.internal.a_2.B(new String[]{"", "([000]) [000]-[0000]"}),
                new kotlin.text.Regex("\\d{10}"), AlwaysValidCheck.INSTANCE);
    }

    public static final InputValidator lengthRangeValidator(final kotlin.ranges.IntRange range) {
        final class RangeLengthCheck extends uf.k_2 implements tf.l_2 {
            public RangeLengthCheck() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                boolean inRange;
                String value = (String) obj;
                uf.j_2.f(value, "it");
                kotlin.ranges.IntProgression lengthRange = range;
                int min = lengthRange.getFirst();
                int length = value.length();
                // Both bounds are inclusive. With getFirst() = 8 and getLast() = 20, lengths 8 and 20 pass and 21
                // fails.
                if (min <= length && length <= lengthRange.getLast()) {
                    inRange = true;
                } else {
                    inRange = false;
                }
                return inRange;
            }
        }
        return new InputValidator("RANGE_LENGTH", new RangeLengthCheck());
    }

    // Luhn checksum: every second digit from the right is doubled
    public static final boolean passesLuhnCheck(String cardNumber) {
        uf.j_2.f(cardNumber, "cardNumber");
        // Each character becomes its numeric value. The card predicates call this only after their
        // prefix tests succeed.
        ArrayList digits = new ArrayList(cardNumber.length());
        for (int i = 0; i < cardNumber.length(); i++) {
            digits.add(Integer.valueOf(Character.getNumericValue(cardNumber.charAt(i))));
        }
        Iterable reversedDigits = (Iterable) jf.u_2.D0(digits);
        ArrayList weightedDigits = new ArrayList(jf.o_2.V(reversedDigits, 10));
        int index = 0;
        for (Object obj : reversedDigits) {
            int nextIndex = index + 1;
            if (index < 0) {
                com.google.gson.internal.a_2.Q();
                throw null;
            }
            int digit = ((Number) obj).intValue();
            // Odd positions in reversedDigits are the doubled ones, following the rule above.
            if (index % 2 == 1) {
                digit *= 2;
            }
            weightedDigits.add(Integer.valueOf(digit));
            index = nextIndex;
        }
        Iterator iterator = weightedDigits.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            int digit = ((Number) iterator.next()).intValue();
            // A doubled value above 9 loses 9, which equals adding its two digits. For "59", the 9
            // is kept and the 5 doubles to 10, reduced to 1; the sum is 10, so it passes.
            if (digit > 9) {
                digit -= 9;
            }
            sum += digit;
        }
        // An empty string sums to 0 and returns true.
        return sum % 10 == 0;
    }

    /**
     * Five or nine digits, shown as 00000 or 00000-0000, with no further condition.
     */
    public static final PatternFieldValidator zipValidator() {
        return new PatternFieldValidator("ZIP", com.google.gson.internal.a_2.B(new String[]{"[00000]", "[00000]-[0000]"}),
                new kotlin.text.Regex("\\d{5}|\\d{9}"), AlwaysValidCheck.INSTANCE);
    }
}
