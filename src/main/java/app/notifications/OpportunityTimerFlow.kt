/*
 * Wraps upstream so that each emission, whatever its value, becomes one freshly created h.E()
 * downstream.
 */
package app.notifications

import kk.h
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every emission of [upstream] to a fresh [h.E] value (startOpportunityTimer).
 */
internal class OpportunityTimerFlow(
    private val upstream: Flow<*>,
) : Flow<h> {
    /**
     * Every collect starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<h>) {
        upstream.collect(OpportunityTimerCollector(collector))
    }
}
