/*
 * One value kept under a single preferences key: get reads it (null when absent), set stores it
 * and a removes the key, written synchronously when commit is true.
 */
package app.prefs;

public interface Preference<T> {
    T get();

    void set(T value);

    void a(boolean commit);
}
