/*
 * Observer wrapper that delivers each Consumable's value at most once. The first delivery marks
 * the Consumable consumed, and any later delivery of the same object is dropped, whichever wrapper
 * receives it.
 */
package app.util2;

import androidx.lifecycle.Observer;

public final class SingleEventObserver<T> implements Observer {
    public SingleEventObserver(Observer<? super T> observer) {
        uf.j_2.f(observer, "observer");
        this.observer = observer;
    }

    public final Observer<? super T> observer;

    @Override
    public void onChanged(Object obj) {
        Consumable consumable = (Consumable) obj;
        uf.j_2.f(consumable, "consumableValue");
        if (!consumable.consumed) {
            // The flag is set before forwarding, so a delivery of the same object from inside the
            // wrapped observer's callback is ignored.
            consumable.consumed = true;
            this.observer.onChanged((T) consumable.value);
        }
    }

    /**
     * Equality and hash follow only the wrapped observer, so two wrappers around the same observer
     * compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleEventObserver) || !uf.j_2.a(this.observer, ((SingleEventObserver) obj).observer)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.observer.hashCode();
    }

    public String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ")";
    }
}
