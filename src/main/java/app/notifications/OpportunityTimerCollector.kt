/*
 * Ignores each incoming value and emits a new LocalDateTime.now() to the downstream collector instead.
 */
package app.notifications

import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class OpportunityTimerCollector<T>(
    private val downstream: FlowCollector<LocalDateTime>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(LocalDateTime.now())
    }
}
