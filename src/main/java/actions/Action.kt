/*
 * Events a screen reports to its activity through ActionDispatcher; SCROLLED_TO_END is sent once a
 * scrolling screen has been read to its bottom.
 */
package actions

enum class Action {
    SCROLLED_TO_END
}
