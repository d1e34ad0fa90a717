/*
 * Emits Unit forever, with waits that start at intervalInSec divided by decay and double until
 * they reach intervalInSec.
 */
package app.util2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun increaseIntervalFlow(intervalInSec: Int, decay: Int) = flow {
    val baseInterval = 1000L * intervalInSec
    // With 8 s and decay 4, the waits are 2, 2, 4, 8, 8 s; a decay of 1 or less gives a fixed 8 s.
    var divisor = if (decay == 0) { 1.0 } else { decay.toDouble() }
    delay(if (divisor > 1.0) { (baseInterval / divisor).toLong() } else {  baseInterval })
    emit(Unit)
    while (true) {
        delay(if (divisor > 1.0) { (baseInterval / divisor).toLong() } else {  baseInterval })
        if (divisor > 1.0) { divisor /= 2.0 }
        emit(Unit)
    }
}
