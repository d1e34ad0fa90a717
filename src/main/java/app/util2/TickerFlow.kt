/*
 * Emits Unit after initialDelay, then after every period, until collection is cancelled.
 */
package app.util2

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun tickerFlow(initialDelay: Duration, period: Duration) = flow {
    delay(initialDelay)
    emit(Unit)
    while (true) {
        delay(period)
        emit(Unit)
    }
}
