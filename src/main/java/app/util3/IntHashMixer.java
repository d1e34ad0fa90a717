/*
 * Holds two small helpers. One folds an int into a running hash. The other shows an API error on a
 * fragment, then returns text with a second error's string form appended.
 */
package app.util3;

import app.clicklistener.BaseFragment;
import functions.Callback2;

import com.zenrador.fismobile.api.exception.ApiException;

public final class IntHashMixer {

    public static int hashMixInt(int value, int accumulator, int prime) {
        int hashed = Integer.hashCode(value);
        // Example: value 5, accumulator 1 and prime 31 give (1 + 5) * 31 = 186. Overflow wraps
        // around silently.
        return (accumulator + hashed) * prime;
    }

    public static String reportAndAppend(BaseFragment owner, ApiException error, Callback2 title, String accumulated, ApiException currentError) {

        owner.showApiError(error, title);

        // The error that was shown and the error that is appended are separate arguments and may
        // differ.
        return new StringBuilder(accumulated).append(currentError).toString();
    }
}
