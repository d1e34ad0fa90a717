/*
 * Actions a screen reports to its host activity's action target; scrolling a page to its end is
 * the only one.
 */
package actions

enum class Action {
    SCROLLED_TO_END
}
