/*
 * An account as a tappable card: its name and its available balance. A tap reports the account to
 * the listener set with setOnAccountClicked.
 */
package views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.coroutines.CurrencyFormats
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import functions.Callback2

/**
 * A horizontal card row. It is open so that AccountItemView can reuse it unchanged as a list row.
 */
open class AccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameText = TextView(context)
    private val balanceText = TextView(context)
    /**
     * Stays null until setAccount runs. A tap made before that reports nothing.
     */
    private var account: Account? = null
    /**
     * Only one listener is kept, and a later call to setOnAccountClicked replaces it.
     */
    private var onAccountClicked: Callback2<Account, Unit>? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        setPadding(padding, padding, padding, padding)
        nameText.setTypeface(nameText.typeface, Typeface.BOLD)
        // Width 0 with weight 1 gives the name all the width the balance leaves over, so the
        // balance sits at the right end.
        addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(balanceText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The account and the listener are read when the tap happens, so either may be set after
        // construction. If either is still null, nothing is reported.
        setOnClickListener { account?.let { onAccountClicked?.invoke(it) } }
    }

    /**
     * This can be called again with another account, as a reused row needs. Both texts and the
     * tapped account are replaced together.
     */
    fun setAccount(account: Account) {
        this.account = account
        nameText.text = account.displayHeader
        balanceText.text = CurrencyFormats.formatCurrency(account.availableBalance)
    }

    fun setOnAccountClicked(listener: Callback2<Account, Unit>) {
        onAccountClicked = listener
    }
}
