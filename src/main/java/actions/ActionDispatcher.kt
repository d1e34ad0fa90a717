/*
 * Hands an Action to the object that handles a screen's actions: the target receives it when it is
 * an ActionDispatcher.Receiver, and anything else ignores it. A screen's target is its activity.
 */
package actions

import android.app.Activity

object ActionDispatcher {

    /** Something that handles the actions its screens report. */
    fun interface Receiver {
        fun onAction(action: Action)
    }

    fun dispatch(target: Any?, action: Action) {
        (target as? Receiver)?.onAction(action)
    }
}

/** The object that receives the actions of this activity's screens: the activity itself. */
fun Activity.actionTarget(): Any = this
