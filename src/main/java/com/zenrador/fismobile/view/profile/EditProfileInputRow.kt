/*
 * A labeled input row of the profile and dependent forms: the label on the left, the input given
 * in the layout on the right and an error text under both, as in HorizontalLabeledContainerView.
 */
package com.zenrador.fismobile.view.profile

import android.content.Context
import android.util.AttributeSet
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView

class EditProfileInputRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalLabeledContainerView(context, attrs)
