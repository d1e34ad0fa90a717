/*
 * Holds the callback type that DispatchingObserver hands each observed value to.
 */
package app.callbacks;

public final class Relay {
    private Relay() {
    }

    public interface Receiver {
        void receive(Object value);
    }
}
