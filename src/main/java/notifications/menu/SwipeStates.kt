/*
 * Which side each row of the notification list is swiped open to, by adapter position; a row not
 * in the map is closed (MIDDLE).
 */
package notifications.menu

class SwipeStates {
    val states = HashMap<Int, SwipeState>()
}
