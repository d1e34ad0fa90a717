/*
 * Declares the pair of callbacks an account adapter receives when a Fragment is attached or detached.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

public interface AccountAdapterCallbacks {
    void onAdapterAttached(Fragment callback);
    void onAdapterDetached(Fragment callback);
}
