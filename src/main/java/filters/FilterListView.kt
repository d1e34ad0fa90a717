/*
 * The content of the filter dialog: each filter group under its title, a check box for each plain
 * option and an input for each option that takes a value (an amount, a date, a claim number).
 * setItems builds the rows from the groups' current values; applyValues writes what the rows then
 * hold back into the options.
 */
package filters

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.coroutines.DateFormats
import filter.ClaimAmountFilterOption
import filter.DateRangeFilterOption
import filter.FilterGroup
import filter.FilterOption
import filter.TextFilterOption
import java.util.Calendar
import java.util.Date

class FilterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // Each option's row reads back the value it holds when the filters are applied.
    private val readers = mutableListOf<Pair<FilterOption<*>, () -> Any?>>()

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, 0)
    }

    fun setItems(groups: List<FilterGroup>) {
        removeAllViews()
        readers.clear()
        val padding = (16 * resources.displayMetrics.density).toInt()
        for (group in groups) {
            addView(TextView(context).apply { setText(group.titleRes) })
            for (option in group.options) {
                when (option) {
                    is DateRangeFilterOption<*> -> {
                        var picked = option.value as? Date
                        val field = TextView(context).apply {
                            hint = option.label
                            text = DateFormats.format(picked)
                            setPadding(0, padding / 2, 0, padding / 2)
                        }
                        field.setOnClickListener {
                            val calendar = Calendar.getInstance().apply { picked?.let { time = it } }
                            DatePickerDialog(context, { _, year, month, day ->
                                picked = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time
                                field.text = DateFormats.format(picked)
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                                // The bounds are shown dates (DateFormats.format), so they are read back the same way.
                                option.minDate?.let { runCatching { DateFormats.dateFormat.parse(it) }.getOrNull() }?.let { datePicker.minDate = it.time }
                                option.maxDate?.let { runCatching { DateFormats.dateFormat.parse(it) }.getOrNull() }?.let { datePicker.maxDate = it.time }
                            }.show()
                        }
                        addView(field)
                        readers += option to { picked }
                    }
                    is ClaimAmountFilterOption<*> -> {
                        val field = EditText(context).apply {
                            hint = option.label
                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            setText(option.value?.toString().orEmpty())
                        }
                        addView(field)
                        readers += option to { field.text.toString().trim().toDoubleOrNull() }
                    }
                    is TextFilterOption<*> -> {
                        val field = EditText(context).apply {
                            hint = option.label
                            setText(option.value?.toString().orEmpty())
                        }
                        addView(field)
                        readers += option to { field.text.toString().trim().ifEmpty { null } }
                    }
                    else -> {
                        val box = CheckBox(context).apply {
                            text = option.label
                            isChecked = option.value != null
                        }
                        addView(box)
                        readers += option to { if (box.isChecked) true else null }
                    }
                }
            }
        }
    }

    /** Writes the rows' values into their options. */
    fun applyValues() {
        readers.forEach { (option, read) -> option.value = read() }
    }
}
