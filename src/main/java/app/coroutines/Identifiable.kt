/*
 * An item with a stable id, so list adapters and DiffUtil can tell whether two snapshots hold the
 * same item.
 */
package app.coroutines

interface Identifiable<K> {
    val id: K
}
