/*
 * Builds argument bundles from key/value pairs and passes fragment results between screens. A
 * result is set on the sending fragment's parent fragment manager under one fixed request key, so
 * a fragment that registered setFragmentResultListener in the same manager receives it.
 */
package bundles

import android.os.Bundle
import androidx.fragment.app.Fragment

object BundleBuilder {
    private const val RESULT_KEY = "RESTART_MFA_FLOW_RESULT"

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun sendResult(bundle: Bundle, fragment: Fragment) {
        fragment.parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
    }

    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { key, bundle ->
            listener(key, bundle)
        }
    }
}
