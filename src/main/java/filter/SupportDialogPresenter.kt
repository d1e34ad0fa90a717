/*
 * Shows the filter dialog for a list of filter groups: each group under its title, a check box for
 * each plain option and an input for each option that takes a value (an amount, a date, a claim
 * number). The groups are read when the dialog opens. Apply writes the entered values into the
 * options and hands the groups to the callback; Reset clears every option and does the same.
 */
package filter

import android.app.DatePickerDialog
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.coroutines.DateFormats
import com.igoe.fismobile.R
import java.util.Calendar
import java.util.Date

class SupportDialogPresenter(
    private val featureTypes: List<FilterGroup>,
    private val reportVisibleFilters: (List<FilterGroup>) -> Unit
) {

    fun show(anchor: View) {
        val context = anchor.context
        val groups = featureTypes.toList()
        // Each option's input reads back the value it holds when Apply is pressed.
        val readers = mutableListOf<Pair<FilterOption<*>, () -> Any?>>()

        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding / 2, padding, 0)

        for (group in groups) {
            content.addView(TextView(context).apply { setText(group.titleRes) })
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
                        content.addView(field)
                        readers += option to { picked }
                    }
                    is ClaimAmountFilterOption<*> -> {
                        val field = EditText(context).apply {
                            hint = option.label
                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            setText(option.value?.toString().orEmpty())
                        }
                        content.addView(field)
                        readers += option to { field.text.toString().trim().toDoubleOrNull() }
                    }
                    is TextFilterOption<*> -> {
                        val field = EditText(context).apply {
                            hint = option.label
                            setText(option.value?.toString().orEmpty())
                        }
                        content.addView(field)
                        readers += option to { field.text.toString().trim().ifEmpty { null } }
                    }
                    else -> {
                        val box = CheckBox(context).apply {
                            text = option.label
                            isChecked = option.value != null
                        }
                        content.addView(box)
                        readers += option to { if (box.isChecked) true else null }
                    }
                }
            }
        }

        AlertDialog.Builder(context)
            .setTitle(R.string.filters_filters)
            .setView(ScrollView(context).apply { addView(content) })
            .setPositiveButton(R.string.filters_apply) { _, _ ->
                readers.forEach { (option, read) -> option.value = read() }
                reportVisibleFilters(groups)
            }
            .setNeutralButton(R.string.filters_reset) { _, _ ->
                groups.forEach { group -> group.options.forEach { it.value = null } }
                reportVisibleFilters(groups)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
