/*
 * Immutable value pairing a result of any type with an ok flag, where equality and hashing cover
 * both fields.
 */
package app.clicklistener;

import runtime.Checks;

public final class ActivityResultParams<T> {

    public final boolean isOk;
    public final T result;

    public ActivityResultParams(Object result, boolean isOk) {

        this.isOk = isOk;
        // The cast to T is unchecked, so a value of the wrong type only fails later, where a
        // caller reads result as a concrete type.
        this.result = (T) result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ActivityResultParams)) return  false;
        ActivityResultParams activityResultParams = (ActivityResultParams) other;
        if(this.isOk != activityResultParams.isOk) return false;
        if(!Checks.areEqual(this.result, activityResultParams.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.isOk ? 1 : 0;
        // For isOk true and a null result this gives 1 * 31 + 0 = 31. Equal objects always agree,
        // because equals checks the same two fields.
        int result1 = result * 31;
        T value = this.result;
        return result1 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultParams(isOk=" + this.isOk + ", result=" + this.result + ')';
    }
}
