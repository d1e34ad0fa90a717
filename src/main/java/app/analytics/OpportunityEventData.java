/*
 * Carries the number of open opportunities and the opportunity score for an analytics event;
 * AnalyticsTracker.trackOpportunities sends both as properties.
 */
package app.analytics;

public final class OpportunityEventData extends AnalyticsParams2 {

    public final Integer opportunityCount;

    public final Integer score;

    // Bit 0x4 of mask drops the control value; the screen is always left to the event.
    public OpportunityEventData(Integer opportunityCount, Integer score, String controlValue, int mask) {
        super((mask & 4) != 0 ? null : controlValue, null);
        this.opportunityCount = opportunityCount;
        this.score = score;
    }
}
