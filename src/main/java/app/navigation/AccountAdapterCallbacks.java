/*
 * Declares the pair of callbacks an account adapter receives when an a0_2 is attached or detached.
 */
package app.navigation;

import androidx.fragment.app.a0_2;

public interface AccountAdapterCallbacks {
    void onAdapterAttached(a0_2 callback);
    void onAdapterDetached(a0_2 callback);
}
