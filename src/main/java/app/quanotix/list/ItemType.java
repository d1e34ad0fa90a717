/*
 * Row kinds; adapters compare view types and sort order with these values.
 */
package app.quanotix.list;

public enum ItemType {
    PROVIDER_ITEM,
    PHARMACY_ITEM,
    PROCEDURE_ITEM,
    LOADING_ITEM
}
