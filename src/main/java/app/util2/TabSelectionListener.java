/*
 * Tab listener whose onTabUnselected and onTabReselected callbacks do nothing, so an implementer
 * only writes onTabSelected.
 */
package app.util2;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {
    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        uf.j_2.f(tab, "tab");
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
