/*
 * Marks the start of a pending operation on a shared PendingCounter. The start action runs only
 * when the count goes from zero to one, so overlapping operations trigger it once.
 */
package app.util2;


public final class CounterIncrementAction extends uf.k_2 implements tf.a_2 {
    public final PendingCounter counter;

    public final tf.a_2<kotlin.Unit> action;

    public CounterIncrementAction(PendingCounter counter, tf.a_2<kotlin.Unit> startAction) {
        super(0);
        this.counter = counter;
        this.action = startAction;
    }

    @Override
    public Object invoke() {
        PendingCounter counter = this.counter;
        // getAndIncrement returns the prior count: 0 runs the action, 1 or more only increments.
        // The atomic step keeps two concurrent callers from both seeing zero.
        if (counter.pending.getAndIncrement() == 0) {
            tf.a_2<kotlin.Unit> callback = this.action;
            if (callback != null) {
                callback.invoke();
            }
        }
        return if_.b0_2.a;
    }
}
