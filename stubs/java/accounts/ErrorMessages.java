/*
 * Stands for an R8 outline of a string template: a message prefix followed by an error's text.
 */
package accounts;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String format(String prefix, Object error) {
        return prefix + error;
    }
}
