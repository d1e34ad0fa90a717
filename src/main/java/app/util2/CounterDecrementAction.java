/*
 * Marks the end of a pending operation on a shared PendingCounter, paired with
 * CounterIncrementAction. The end action runs only once the last outstanding operation finishes.
 */
package app.util2;


public final class CounterDecrementAction extends uf.k_2 implements tf.a_2 {
    public final PendingCounter counter;

    public final tf.a_2<kotlin.Unit> action;

    public CounterDecrementAction(PendingCounter counter, tf.a_2<kotlin.Unit> endAction) {
        super(0);
        this.counter = counter;
        this.action = endAction;
    }

    @Override
    public Object invoke() {
        PendingCounter counter = this.counter;
        // decrementAndGet returns the new count. From 2, the first call leaves 1 and does nothing;
        // the second reaches 0 and runs the action.
        if (counter.pending.decrementAndGet() == 0) {
            tf.a_2<kotlin.Unit> callback = this.action;
            if (callback != null) {
                callback.invoke();
            }
        }
        return if_.b0_2.a;
    }
}
