/*
 * One value kept under one preference key (the app's own interface under the short name R8 gave
 * it): get reads the value, set writes it, and a removes the key, at once when commit is true.
 */
package o2;

public interface a_2<T> {
    void a(boolean commit);

    T get();

    void set(T value);
}
