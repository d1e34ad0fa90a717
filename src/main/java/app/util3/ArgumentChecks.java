/*
 * Passes three value-and-name pairs to Checks.checkParameterNotNull, first pair first. Each A
 * argument is the value and each B argument is its name.
 */
package app.util3;

import runtime.Checks;

public final class ArgumentChecks {

    public static void checkStringPairs(String firstA, String firstB, String secondA, String secondB, String thirdA, String thirdB) {

        Checks.checkParameterNotNull(firstA, firstB);

        Checks.checkParameterNotNull(secondA, secondB);

        Checks.checkParameterNotNull(thirdA, thirdB);
    }
}
