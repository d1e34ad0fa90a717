/*
 * Message scopes, each flagged live or not: Bold, Async and Handover are live, while NanoBot and
 * Unknown are not.
 */
package app.messaging.model;

public enum MessageScope {
    NanoBotScope(false),
    BoldScope(true),
    AsyncScope(true),
    HandoverScope(true),
    UnknownScope(false);

    private final boolean isLive;

    private MessageScope(boolean isLive) {
        this.isLive = isLive;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public static final ScopeCompanion Companion = new ScopeCompanion();

    public static final class ScopeCompanion {
    }
}
