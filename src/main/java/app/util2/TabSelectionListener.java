/*
 * Tab listener whose a and b callbacks do nothing and are final, so subclasses cannot override
 * them.
 */
package app.util2;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.Tab tab) {
        uf.j_2.f(tab, "tab");
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }
}
