/*
 * FieldValidator base that fixes getName to the name given at construction.
 */
package app.util2;

public abstract class NamedItem implements FieldValidator {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }
}
