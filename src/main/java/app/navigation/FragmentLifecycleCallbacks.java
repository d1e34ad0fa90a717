/*
 * Declares the pair of callbacks a fragment receives when a z_2 is attached or detached.
 */
package app.navigation;

import androidx.fragment.app.z_2;

public interface FragmentLifecycleCallbacks {
    void onFragmentAttached(z_2 callback);
    void onFragmentDetached(z_2 callback);
}
