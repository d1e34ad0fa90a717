/*
 * Names the two access modes, FIELD and PROPERTY, that BindingRule's value member selects.
 */
package annotations;

public enum AccessMode {
    FIELD,
    PROPERTY
}
