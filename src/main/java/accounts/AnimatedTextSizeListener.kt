/*
 * Turns each animation frame's value into the TextView's text size in pixels.
 */
package accounts

import android.animation.ValueAnimator
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.TextView

class AnimatedTextSizeListener(
	private val textView: TextView,
) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		val animatedValue = valueAnimator.animatedValue
		// The cast requires a float animator; an int animator throws here.
		textView.setTextSize(
			COMPLEX_UNIT_PX,
			animatedValue as Float
		)
	}
}
