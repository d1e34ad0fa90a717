/*
 * Navigation result that carries a request code together with a Bundle of extras.
 */
package app.util2;

import android.os.Bundle;

public final class ActionNavigation extends NavigationResult {
    public final int requestCode;
    public final Bundle extras;

    public ActionNavigation(int i, Bundle bundle) {
        this.requestCode = i;
        this.extras = bundle;
    }
}
