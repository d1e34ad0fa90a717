/*
 * Tab listener whose onTabUnselected and onTabReselected callbacks do nothing and are final, so
 * subclasses cannot override them.
 */
package app.util2;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        uf.j_2.f(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
