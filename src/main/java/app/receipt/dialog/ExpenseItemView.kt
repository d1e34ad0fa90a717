/*
 * One expense of an account activity's summary, from the view_claim_details_row layout: the screen
 * sets the row's number (index) and its expense (details) on binding.
 */
package app.receipt.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ViewClaimDetailsRowBinding
import com.igoe.fismobile.R

class ExpenseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewClaimDetailsRowBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_claim_details_row, this, true)
}
