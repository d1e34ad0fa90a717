/*
 * An account's title, cut to collapsedMaxLines lines, with a check box that opens the full title
 * when it does not fit. Before each draw app.account.ui.TitleExpandListener decides whether the
 * box is needed; ticking it lifts the line limit and unticking it restores collapsedMaxLines.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.account.ui.TitleExpandListener
import app.binding.AccountTitleBinding

class AccountTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val binding: AccountTitleBinding = AccountTitleBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var collapsedMaxLines: Int = 2

    /**
     * The line limit the title has when it is not expanded; TitleExpandListener compares the
     * title's current limit with it.
     */
    @JvmField
    var maxLines: Int = collapsedMaxLines

    @JvmField
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        binding.title.maxLines = if (checked) Int.MAX_VALUE else collapsedMaxLines
    }

    init {
        binding.title.maxLines = collapsedMaxLines
        binding.title.ellipsize = TextUtils.TruncateAt.END
        binding.expandCheckbox.setOnCheckedChangeListener(onCheckedChangeListener)
        viewTreeObserver.addOnPreDrawListener(TitleExpandListener(this))
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }
}
