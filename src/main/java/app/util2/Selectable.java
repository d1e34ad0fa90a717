/*
 * Pairs an item with a mutable selection flag, with value equality: two wrappers match only when
 * both item and flag agree.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.account.Account;

public final class Selectable<T> {
    public final T item;
    public boolean selected;

    /**
     * Only an Account is accepted and stored as T, so reads of item succeed only when T is Account
     * or a supertype.
     */
    public Selectable(Account item, boolean selected) {
        this.item = (T) item;
        this.selected = selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selectable)) {
            return false;
        }
        Selectable selectable = (Selectable) obj;
        if (!uf.j_2.a(this.item, selectable.item) || this.selected != selectable.selected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.item;
        // Hash is item hash times 31, plus 1 when selected. An item hashing to 2 gives 63 when
        // selected and 62 when not; a null item counts as 0.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    public String toString() {
        return "Selectable(item=" + this.item + ", selected=" + this.selected + ")";
    }
}
