/*
 * Wraps upstream so that each emission, whatever its value, becomes one freshly created LocalDateTime.now()
 * downstream.
 */
package app.notifications

import org.threeten.bp.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emission of [upstream] to a fresh [LocalDateTime.now] value (startOpportunityTimer).
 */
internal class OpportunityTimerFlow(
    private val upstream: Flow<*>,
) : Flow<LocalDateTime> {
    /**
     * Every collect starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<LocalDateTime>) {
        upstream.collect(OpportunityTimerCollector(collector))
    }
}
