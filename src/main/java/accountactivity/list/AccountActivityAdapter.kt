/*
 * Turns a list of activity items into one flat row list of date section headers, item rows and an
 * optional closing hint row, and rebuilds it each time items, balanceDueItems or checkboxesVisible
 * is assigned. rebuildRows copies the old rows, applies the assignment, filters by selectedTarget
 * and by the view model's filter groups, groups items by date, then diffs the old rows against the
 * new ones to update the RecyclerView. getItemViewType, onCreateViewHolder and onBindViewHolder
 * share one view type rule: 0 for header or hint rows, 1 for item rows. Bound checkboxes read
 * their state from selectedItems and write changes back to it.
 */
package accountactivity.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityItemBinding as ViewActivityItemBinding
import accounts.DispatchClickListener2 as RowClickListener
import app.coroutines.CurrencyFormats
import app.coroutines.DateFormats
import app.extensions.displayedAmount
import filter.FilterGroup
import app.util.UiHelpers
import app.util2.ObservableSet
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.igoe.fismobile.R
import viewmodel.accountactivity.BaseAccountActivityViewModel

class AccountActivityAdapter(private val context: Context, private val selectable: Boolean, private val viewModel: BaseAccountActivityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only inside rebuildRows, so assigning it alone leaves the rows unchanged until items,
     * balanceDueItems or checkboxesVisible is set again.
     */
    var selectedTarget: SelectTarget? = null
    var onItemClickListener: ((AccountActivityItem) -> Unit)? = null
    var onTargetSelectedListener: ((SelectTarget?, AccountActivityItem) -> Unit)? = null

    /**
     * Each setter runs its assignment inside rebuildRows, so the old rows are copied before the
     * field changes and DiffUtil can compare before and after.
     */
    var items = emptyList<AccountActivityItem>()
        set(value) {rebuildRows { field = value } }

    var balanceDueItems = emptyList<AccountActivityItem>()
        set(value) {rebuildRows { field = value } }

    var checkboxesVisible = false
        set(value) { rebuildRows { field = value } }

    /**
     * Header and hint rows carry a null item plus text and a style; item rows carry their item.
     */
    private var rows = emptyList<ActivityRow>()
    private var summaries = emptyList<FilterGroup>()
    /**
     * Holds the items whose checkboxes are checked; any change is passed to itemUpdated.
     */
    val selectedItems: ObservableSet<AccountActivityItem> = ObservableSet<AccountActivityItem>(HashSet<AccountActivityItem>()).apply {
        addObserver { _, _ -> itemUpdated(this) }
    }

    /**
     * Used only to tell whether the built rows hold nothing but hint text.
     */
    private val hintTexts = setOf(
        UiHelpers.getLanguageStringValue("account_activity_select_target_add_receipt_hint"),
        UiHelpers.getLanguageStringValue("account_activity_select_target_mark_as_paid_hint"),
        UiHelpers.getLanguageStringValue("account_activity_select_target_pay_claim_hint")
    )

    private fun itemUpdated(selection: ObservableSet<AccountActivityItem>) {
    }

    private fun rebuildRows(block: () -> Unit) {
        // The copy is taken before block() runs, so the diff compares against the rows from before
        // this change.
        val oldRows = rows.toList()
        block()

        // PAY_CLAIM and PAY_NOW share one hint; a null target gives no hint row.
        val hintText = when (selectedTarget) {
            SelectTarget.ADD_RECEIPT -> UiHelpers.getLanguageStringValue("account_activity_select_target_add_receipt_hint")
            SelectTarget.MARK_AS_PAID -> UiHelpers.getLanguageStringValue("account_activity_select_target_mark_as_paid_hint")
            SelectTarget.PAY_CLAIM, //fall through
            SelectTarget.PAY_NOW -> UiHelpers.getLanguageStringValue("account_activity_select_target_pay_claim_hint")
            else -> null
        }

        val hintRow =
            if (hintText != null) listOf(ActivityRow(hintText, R.style.Text_AccountActivitySection_Hint))
            else emptyList()

        // Under PAY_NOW only these survive the filter, e.g. items A, B, C with balance due B shows
        // only B.
        val itemsWithBalanceDue = items.intersect(balanceDueItems.toSet())
        // The filter groups placed in the view model; only items that pass every group are shown.
        summaries = viewModel.getItems()

        // groupBy keeps first-seen date order, so items with the same date join one section even
        // if not adjacent. Items with no date share a header with null text.
        rows = items.asSequence()
            .filter { selectedTarget != SelectTarget.PAY_NOW || it in itemsWithBalanceDue }
            .filter { item -> summaries.all { it.matches(item) } }

            // group items into sections by date
            .groupBy { it.sortedDisplayDate?.let(DateFormats.dateFormat::format) }

            // each section starts with its date header, followed by its items
            .flatMap { (date, itemsByDate) ->
                listOf(ActivityRow(date, R.style.Text_AccountActivitySection)) + itemsByDate.map { ActivityRow(it) }
            }.toList() + hintRow

        // True when nothing is shown, or when every row's text is a hint, e.g. rows holding just
        // the hint row.
        viewModel.loading.value = if (rows.isEmpty()) true else rows.all { it.text in hintTexts }
        // Sends fine-grained inserts, removes and changes instead of a full refresh.
        DiffUtil.calculateDiff(ActivityDiffCallback(oldRows, rows)).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = rows.size

    // 0: section header or hint, 1: activity item
    override fun getItemViewType(position: Int): Int {
        // Must match the 0 and 1 that onCreateViewHolder checks.
        return if (rows[position].item == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when {
            // Headers and hints share this holder, so the text appearance is set on every bind to
            // keep a recycled view from keeping the other style.
            holder is SectionHeaderHolder -> holder.textView.apply {
                text = row.text
                setTextAppearance(row.textAppearance)
            }

            row.item != null -> (holder as ActivityItemHolder).apply {
                // Adds the item to selectedItems when checked and removes it when unchecked.
                val listenerList: (Boolean, AccountActivityItem) -> Unit = { isChecked, item ->
                    if (isChecked) selectedItems.add(item)
                    else selectedItems.remove(item)
                }

                binding.apply {
                    item = row.item
                    // Items in balanceDueItems show their balance due; all others show
                    // displayedAmount().
                    amountText?.let {
                        it.text = CurrencyFormats.formatCurrency(
                            if (row.item in balanceDueItems) row.item.amounts.balanceDue else row.item.displayedAmount()
                        )
                    }
                    // Applies the binding at once so a recycled view shows this item before it is
                    // drawn.
                    executePendingBindings()

                    with(checkbox) {
                        visibility = if (checkboxesVisible) View.VISIBLE else View.GONE
                        // Clearing the listener first keeps the isChecked restore below from
                        // firing the previous row's listener and changing selectedItems.
                        setOnCheckedChangeListener(null)
                        isChecked = selectedItems.any { it == row.item }
                        setOnCheckedChangeListener { _, checked -> listenerList(checked, row.item) }
                    }

                    root.setOnClickListener((RowClickListener(1, holder, this@AccountActivityAdapter, row)))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any viewType other than 0 inflates the bound item layout.
        return if (viewType == 0) {
             SectionHeaderHolder(inflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView)
        } else {
            ActivityItemHolder(DataBindingUtil.inflate<ViewActivityItemBinding>(inflater, R.layout.view_account_activity_item, parent,  false))
        }
    }
}
