/*
 * Declares the pair of callbacks a fragment receives when a Fragment is attached or detached.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleCallbacks {
    void onFragmentAttached(Fragment callback);
    void onFragmentDetached(Fragment callback);
}
