/*
 * Carries the id of an opened message for an analytics event, with the message subject as the
 * control value; AnalyticsTracker.trackMessage sends the id as a property.
 */
package app.analytics;

public final class MessageParams extends AnalyticsParams2 {

    public final Object messageId;

    public MessageParams(Object messageId, String subject) {
        super(subject, null);
        this.messageId = messageId;
    }
}
