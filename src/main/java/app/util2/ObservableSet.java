/*
 * Set that forwards every operation to a wrapped HashSet and notifies java.util.Observable
 * observers after changes. Mutators call setChanged and then notifyObservers only when the
 * delegate reports a change, so adding a duplicate or removing an absent element sends nothing.
 * clear always notifies, even on an empty set. Reads go straight to the delegate, and toArray uses
 * the CollectionToArray helpers over this set.
 */
package app.util2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ObservableSet<T> extends Observable implements Set<T>, KMappedMarker {
    public final Set<T> delegate;

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final <T> T[] toArray(T[] tArr) {
        uf.j_2.f(tArr, "array");
        return (T[]) CollectionToArray.toArray(this, tArr);
    }

    public ObservableSet(HashSet set) {
        // The given set is kept as is, so changes made to it directly bypass notification.
        this.delegate = set;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(T t) {
        if (this.delegate.add(t)) {
            // setChanged must come first: notifyObservers does nothing unless the changed flag is
            // set, and it clears the flag after notifying with a null argument.
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection<? extends T> collection) {
        uf.j_2.f(collection, "elements");
        if (this.delegate.addAll(collection)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.delegate.clear();
        setChanged();
        notifyObservers();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection<? extends Object> collection) {
        uf.j_2.f(collection, "elements");
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator<T> iterator() {
        // Removing through this iterator changes the delegate without notifying observers.
        return this.delegate.iterator();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        if (this.delegate.remove(obj)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection<? extends Object> collection) {
        uf.j_2.f(collection, "elements");
        // The argument is converted with jf.u_2.S0 before removeAll, and one notification covers
        // the whole batch.
        Set set = jf.u_2.S0((Iterable) collection);
        if (this.delegate.removeAll(set)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection<? extends Object> collection) {
        uf.j_2.f(collection, "elements");
        // With an empty collection, a non-empty set is emptied and observers are notified once.
        if (this.delegate.retainAll(collection)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.delegate.size();
    }
}
