/*
 * State shared by the increment and decrement actions: the request list plus an atomic count of
 * operations in progress, starting at zero.
 */
package app.util2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class PendingCounter {
    public final List<LoadableRequest<?>> tasks;
    public final AtomicInteger pending;

    public PendingCounter(LoadableRequest<?>... tasks) {
        this.tasks = ArraysKt.toList(tasks);
        this.pending = new AtomicInteger(0);
    }
}
