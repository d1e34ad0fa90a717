/*
 * Listens, from a fragment, for the result another screen sends back through BundleBuilder (such
 * as "restartMfaFlow" after a two-factor step); the listener gets the request key and the bundle.
 */
package app.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import bundles.BundleBuilder

fun Fragment.setMfaResultListener(listener: (String, Bundle) -> Unit) {
    BundleBuilder.setFragmentResultListener(this, listener)
}
