/*
 * A filter choice that takes text typed by the user, such as a claim number.
 */
package filter

class TextFilterOption<T>(label: String, filter: T) : FilterOption<T>(label, filter)
