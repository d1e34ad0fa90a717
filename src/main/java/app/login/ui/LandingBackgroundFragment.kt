/*
 * Shows one landing background image. When its view is created, it puts the login activity's
 * landing image at `index` into its image view. Binding exists only between onCreateView and
 * onDestroyView.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentLandingBackgroundItemBinding
import app.util2.requireLoginActivity

class LandingBackgroundFragment : Fragment() {
    var binding: FragmentLandingBackgroundItemBinding? = null
    /**
     * Must be set before the view is created. If it is outside landingImages, getOrNull yields
     * null and the image stays empty.
     */
    var index: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLandingBackgroundItemBinding.inflate(inflater, container, false)
        binding?.root?.run { return this }
        return null
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone, so later binding uses do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backgroundImage?.run {
            requireLoginActivity().landingImages.let {
                setImageDrawable(it.getOrNull(index))
            }

        }
    }
}
