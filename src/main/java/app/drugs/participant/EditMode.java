/*
 * Two-value flag, ADD or MODIFY, with no fields or behaviour.
 */
package app.drugs.participant;

public enum EditMode {
    ADD,
    MODIFY
}
