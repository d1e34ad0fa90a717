/*
 * Shows a full-screen single-choice list of strings and reports the choice through selectedValue,
 * which callers observe via result(). newInstance fills itemViewType, dialogValues and the
 * starting selection and puts the title into arguments. onViewCreated then builds a FilterAdapter
 * that shares that same list and LiveData. A row tap publishes its string at once, the positive
 * button only closes, and the negative button publishes "-1" and closes. The ItemType subtype
 * decides which row view is built and whether a value is drawn as formatted text or as a number
 * given to a DrawableRow.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DrawableRow
import com.igoe.fismobile.R
import com.igoe.fismobile.databinding.ViewFilterListItemsDialogBinding

class FilterListDialog : BaseFullScreenDialog() {
    private var binding: ViewFilterListItemsDialogBinding? = null
    /**
     * newInstance assigns it. A dialog that the framework recreates has lost it, with the values
     * and the caller's observer, so it closes.
     */
    lateinit var itemViewType: ItemType
    /**
     * Filled by newInstance and handed by reference to the adapter, which reads it on every bind.
     * For the Repeat types each entry must parse as an Int.
     */
    val dialogValues = arrayListOf<String>()
    /**
     * An empty string means nothing is selected. For TextItemType rows a blank selection draws
     * every row bold.
     */
    val selectedValue = MutableLiveData<String>("")

    /** The chosen value, to observe. */
    fun result(): MutableLiveData<String> = selectedValue

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding =
            ViewFilterListItemsDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::itemViewType.isInitialized) {
            dismiss()
            return
        }
        binding?.title?.run {
            text = arguments?.getString("title")
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // The adapter receives selectedValue itself, so row taps reach result() observers before
        // any button is pressed.
        val adapter = FilterAdapter(this, itemViewType, dialogValues, selectedValue)

        binding?.recyclerView?.adapter = adapter

        // Observers get "-1" as an ordinary new value and must treat it as the cancel case.
        binding?.negative?.setOnClickListener {
            selectedValue.value = "-1"
            dismiss()
        }
        binding?.positive?.setOnClickListener { dismiss() }
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The custom divider is set only when the resource resolves; otherwise
        // DividerItemDecoration keeps its default.
        val drawableResources: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)
        if (drawableResources != null) {
            dividerItemDecoration.setDrawable(drawableResources)
        }

        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)


    }


    class FilterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)


    class FilterAdapter(


        val currentDialog: BaseFullScreenDialog,
        val itemType: ItemType,
        val dialogValues: List<String>,
        val selectedValue: MutableLiveData<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            // The row view comes from itemType, not viewType, since all rows of one dialog share
            // one ItemType. Text rows are TextViews and both Repeat types are DrawableRows. All
            // get triple margin left, double right and single margin top and bottom.
            val textView: View = when (itemType) {
                is ItemType.TextItemType -> {
                    TextView(parent.context).apply {
                        val tripleMargin =
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin)
                        val doubleMargin =
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin)
                        val margin = parent.resources.getDimensionPixelSize(R.dimen.margin)
                        setPadding(tripleMargin, margin, doubleMargin, margin)
                        setTextAppearance(R.style.TextDefault_Bold)
                    }
                }

                is ItemType.RepeatDrawable, is ItemType.RepeatText -> {
                    DrawableRow(parent.context).apply {
                        val tripleMargin =
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin)
                        val doubleMargin =
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin)
                        val margin = parent.resources.getDimensionPixelSize(R.dimen.margin)
                        setPadding(tripleMargin, margin, doubleMargin, margin)
                    }
                }
            }

            return FilterViewHolder(textView)
        }

        override fun getItemCount() = dialogValues.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val value = dialogValues[position]
            // The listener captures this row's string. notifyDataSetChanged then rebinds every
            // row, so text styles follow the new selection.
            val listener = View.OnClickListener {
                // A tapped row becomes the selection; the positive button closes the dialog.
                selectedValue.value = value
                notifyDataSetChanged()
            }

            holder.itemView.setOnClickListener(listener)
            val viewHolder = holder as FilterViewHolder
            val itemViewType = dialogValues[position]

            when (itemType) {
                is ItemType.TextItemType -> {
                    val view = viewHolder.itemView as TextView
                    val currentsSlectedValue = selectedValue.value
                    // The value is formatted into the template: "%s km" with "5" gives "5 km". A
                    // template with no placeholder shows the same text on every row.
                    view.text = String.format(itemType.stringTemplate, itemViewType)
                    if (currentsSlectedValue.isNullOrBlank()) {
                        view.setTextAppearance(R.style.TextDefault_Bold)
                    } else {
                        // With a selection, only the row whose string equals it exactly is bold.
                        view.setTextAppearance(
                            if (itemViewType == currentsSlectedValue) {
                                R.style.TextDefault_Bold
                            } else {
                                R.style.TextDefault
                            }
                        )
                    }
                }

                is ItemType.RepeatDrawable -> {
                    val view = viewHolder.itemView as DrawableRow
                    val drawableResources = ContextCompat.getDrawable(view.context, itemType.drawableLabel)
                    if (drawableResources != null) {
                        // toInt() throws NumberFormatException for a non-numeric entry. When
                        // getDrawable returns null, set is not called for the row.
                        view.set(drawableResources, itemViewType.toInt())
                    }
                }

                is ItemType.RepeatText -> {
                    val view =
                        viewHolder.itemView as DrawableRow
                    // textLabel still goes through String.format with no arguments, so a literal %
                    // in it must be written as %%.
                    view.set(itemViewType.toInt(), String.format(itemType.textLabel))
                }
            }

        }
    }

    sealed class ItemType {
        data class TextItemType(val stringTemplate: String) : ItemType()
        // Defaults to a fixed drawable resource id
        data class RepeatDrawable(@DrawableRes val drawableLabel: Int = 2131231258) : ItemType()
        data class RepeatText(val textLabel: String) : ItemType()


    }

    companion object {

        /**
         * The dialog must be built here, since a plain constructor leaves itemViewType unset and
         * onViewCreated then dismisses. itemList is copied by clear and addAll, so later changes
         * to it do not reach the dialog.
         */
        fun newInstance(
            title: String,
            itemType: ItemType,
            itemList: List<String>,
            selected: String
        ): FilterListDialog {

            val fragment = FilterListDialog()
            fragment.itemViewType = itemType
            fragment.dialogValues.clear()
            fragment.dialogValues.addAll(itemList)
            // Set before anyone observes. An observer added later still receives it when active,
            // because LiveData delivers its latest value.
            fragment.selectedValue.value = selected

            fragment.arguments = bundleOf("title" to title)
            return fragment
        }

    }
}
