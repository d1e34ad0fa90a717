/*
 * A dialog that offers a list of options, each a key and the label shown for it, with the current
 * one marked. The chosen option is posted to selection and the dialog closes; cancelling posts
 * nothing.
 */
package pickers

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ChoicePicker : DialogFragment() {

    private var titleRes: Int? = null
    private var options: List<Pair<String, String>> = emptyList()
    private var selected: Pair<String, String>? = null
    private val selectionData = MutableLiveData<Pair<String, String>?>()

    val selection: LiveData<Pair<String, String>?>
        get() = selectionData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework, as on a rotation, the picker has lost its options and the
        // caller's observer of selection, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = options.map { it.second }.toTypedArray()
        val checked = options.indexOfFirst { it.first == selected?.first }
        val builder = AlertDialog.Builder(requireContext())
        titleRes?.let { builder.setTitle(it) }
        builder.setSingleChoiceItems(labels, checked) { dialog, which ->
            selectionData.value = options[which]
            dialog.dismiss()
        }
        return builder.create()
    }

    companion object {
        /**
         * Shows the picker over the fragment; the caller observes selection on the returned
         * picker.
         */
        @JvmStatic
        fun show(fragment: Fragment, titleRes: Int?, options: List<Pair<String, String>>, selected: Pair<String, String>?): ChoicePicker {
            val picker = ChoicePicker()
            picker.titleRes = titleRes
            picker.options = options
            picker.selected = selected
            picker.show(fragment.childFragmentManager, ChoicePicker::class.java.name)
            return picker
        }
    }
}
