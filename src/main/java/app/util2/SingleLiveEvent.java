/*
 * Observable holder that stores each value, wrapped in a fresh Consumable, inside a separate inner
 * holder. Observers are wrapped in SingleEventObserver before they reach the inner holder. A
 * WeakHashMap maps each original observer to a weak reference to its wrapper, so removal can find
 * that wrapper later. Reading the value unwraps the latest Consumable.
 */
package app.util2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {
    public final androidx.lifecycle.MutableLiveData<Consumable<T>> source = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Weak keys and values let observers and wrappers be collected without explicit removal; only
     * the first wrapper registered for an observer is recorded.
     */
    public final WeakHashMap observers = new WeakHashMap();

    @Override
    public T getValue() {
        Consumable consumable = (Consumable) this.source.getValue();
        // Returns the wrapped value whether or not it has been consumed, or null before anything
        // was set.
        return consumable != null ? (T) consumable.value : null;
    }

    @Override
    public void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        uf.j_2.f(owner, "owner");
        uf.j_2.f(observer, "observer");
        // When source.hasObservers() is true, a warning is passed to y_2.l, but registration still
        // proceeds.
        if (this.source.hasObservers()) {
            androidx.biometric.y_2.l(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleEventObserver singleEventObserver = new SingleEventObserver<>(observer);
        this.source.observe(owner, singleEventObserver);
        if (this.observers.get(observer) == null) {
            this.observers.put(observer, new WeakReference<>(singleEventObserver));
        }
    }

    @Override
    public void observeForever(androidx.lifecycle.Observer<? super T> observer) {
        uf.j_2.f(observer, "observer");
        if (this.source.hasObservers()) {
            androidx.biometric.y_2.l(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleEventObserver singleEventObserver = new SingleEventObserver<>(observer);
        this.source.observeForever(singleEventObserver);
        if (this.observers.get(observer) == null) {
            this.observers.put(observer, new WeakReference<>(singleEventObserver));
        }
    }

    @Override
    public void removeObserver(androidx.lifecycle.Observer<? super T> observer) {
        uf.j_2.f(observer, "observer");
        Reference reference = (Reference) this.observers.remove(observer);
        // An observer that was never registered, or whose wrapper was collected, is ignored.
        if (reference != null) {
            SingleEventObserver singleEventObserver = (SingleEventObserver) reference.get();
            if (singleEventObserver != null) {
                this.source.removeObserver(singleEventObserver);
            }
        }
    }

    @Override
    public void setValue(T t) {
        this.source.setValue(new Consumable<>(t));
    }

    @Override
    public void postValue(T t) {
        this.source.postValue(new Consumable<>(t));
    }
}
