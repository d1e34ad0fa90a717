/*
 * The screen behind a list of options (MultiTypeListAdapter's option rows): it is handed the value
 * of the option the user picked.
 */
package app.ui.list

interface OptionListHost : (Any?) -> Unit
