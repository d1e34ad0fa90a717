/*
 * Which side of a swipeable notification row is open: the left actions, the right actions, or
 * neither.
 */
package notifications.menu

enum class SwipeState {
    LEFT,
    MIDDLE,
    RIGHT
}
