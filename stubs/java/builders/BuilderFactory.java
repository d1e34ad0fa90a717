/*
 * Stands for an R8 outline under a half-cleaned name: a builder that starts with the given text.
 */
package builders;

public final class BuilderFactory {
    private BuilderFactory() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
