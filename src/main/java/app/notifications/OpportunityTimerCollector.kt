/*
 * Ignores each incoming value and emits a new h.E() to the downstream collector instead.
 */
package app.notifications

import kk.h
import kotlinx.coroutines.flow.FlowCollector

internal class OpportunityTimerCollector<T>(
    private val downstream: FlowCollector<h>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(h.E())
    }
}
