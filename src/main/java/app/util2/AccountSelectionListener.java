/*
 * Single-method callback that receives one int value from its caller.
 */
package app.util2;

public interface AccountSelectionListener {
    void accept(int i);
}
