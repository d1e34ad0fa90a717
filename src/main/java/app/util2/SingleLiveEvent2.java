/*
 * A LoadableRequest created with its constructor flag set to true.
 */
package app.util2;

public final class SingleLiveEvent2<T> extends LoadableRequest<T> {
    public SingleLiveEvent2() {
        super(true);
    }
}
