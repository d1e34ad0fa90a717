/*
 * A small read-only star rating, such as a provider's quality score.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class SmallRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    init {
        setIsIndicator(true)
    }
}
